// Stand-in for the shop's backend and the map place-suggestion service (not the real ones): in-memory state seeded from seed.json, served over HTTP.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Backend stand-in: {@code new Backend(0)} starts it on a free port; {@link #url()} is the base URL for both the API
 * and the map service; {@link #stop()} ends it. No envelope: a 2xx body is the value itself, an empty body is null,
 * other statuses carry a plain-text message, 401 means no or unknown Bearer token.
 */
public class Backend {
  static final Gson G = new Gson();
  static final long DAY = 86400000L, HOUR = 3600000L;
  static final Pattern TIME = Pattern.compile("@([TD]?)(-?\\d+)([dh])");
  final HttpServer http;
  /**
   * Changes made through the endpoints live only in this JSON tree and are lost when the process
   * ends, and each new start reloads the seed; the backend this stands in for keeps its data
   * between runs.
   */
  final JsonObject db;
  final Map<String, String> tokens = new HashMap<>(), sms = new HashMap<>();
  final Map<String, byte[]> files = new HashMap<>();
  final List<Object[]> routes = new ArrayList<>();
  final Random rnd = new Random();
  long seq = 90000;

  interface Fn { Object run(Req r) throws Exception; }

  record Raw(String type, byte[] bytes) {}

  static class Err extends RuntimeException {
    final int code;
    Err(int code, String msg) { super(msg); this.code = code; }
  }

  class Req {
    String[] p; Map<String, String> q = new HashMap<>(); JsonElement body = JsonNull.INSTANCE; JsonObject user; byte[] raw; String type;
    JsonObject b() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
    String s(String... k) { return Backend.s(b(), k); }
    int i(String k, int d) { String v = s(k); return v == null ? d : (int) Double.parseDouble(v); }
    /** The caller's shop; a shop id sent by the app must be that shop. */
    JsonObject shop(String id) {
      JsonObject sh = find("shops", "userIdx", Backend.s(user, "idx"));
      if (sh == null) throw new Err(400, "请先开通店铺");
      if (id != null && !id.equals(Backend.s(sh, "idx"))) throw new Err(403, "无权操作该店铺");
      return sh;
    }
  }

  public Backend(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::handle);
    String text = new String(Backend.class.getResourceAsStream("/seed.json").readAllBytes(), UTF_8);
    // Seed image references are rewritten to point at this server's files route, which draws a
    // patterned placeholder on request, so seeded product and shop pictures show as generated
    // patterns rather than real product photos.
    db = JsonParser.parseString(text.replace("img:", url() + "files/s-")).getAsJsonObject();
    times(db);
    for (String t : new String[]{"products", "items", "gbuys"})
      for (JsonObject o : rows(t)) if (o.has("img")) {
        String im = G.toJson(obj("small", s(o, "img"), "medium", s(o, "img")));
        for (String k : new String[]{"whiteBackground", "mainPush"}) o.addProperty(k, im);
        o.addProperty("detailPage", s(o, "img"));
        if (t.equals("products") && !o.has("itemBasicOriginImageXcxes"))
          o.add("itemBasicOriginImageXcxes", arr(List.of(obj("originCnName", "中国", "originImage", G.toJson(obj("small", url() + "files/s-cn.png"))))));
      }
    for (JsonObject p : rows("products")) if (p.has("groupBuyingPrice"))
      p.addProperty("economizeNumber", "" + (l(p.getAsJsonObject("itemPriceGgpo"), "retailPrice") - l(p, "groupBuyingPrice")));
    for (String t : new String[]{"orders", "offOrders"}) for (JsonObject o : rows(t)) expand(o, t.equals("orders"));
    routes();
    http.start();
  }

  public static Backend start(int port) throws IOException { return new Backend(port); }

  public int port() { return http.getAddress().getPort(); }

  public String url() { return "http://127.0.0.1:" + port() + "/"; }

  public void stop() { http.stop(0); }

  /** The last SMS code issued for this phone (register or reset). */
  public synchronized String lastSmsCode(String phone) { return sms.get(phone); }

  /** Marks a shop-upgrade payment order paid (no payment stand-in pays): the shop becomes a member shop. */
  public synchronized void markPaid(String orderNo) {
    JsonObject o = Objects.requireNonNull(find("upgrades", "idx", orderNo), orderNo);
    o.addProperty("payStatus", 3);
    o.addProperty("payTime", now());
    find("shops", "idx", s(o, "shopIdx")).addProperty("auditStatus", 4);
  }

  /** A state table (users, shops, orders, offOrders, items, ...), live. */
  public synchronized JsonArray table(String name) { return t(name); }

  // ---------------------------------------------------------------- plumbing

  synchronized void handle(HttpExchange x) throws IOException {
    int code = 200;
    Object res = null;
    try {
      String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
      Req r = new Req();
      r.raw = x.getRequestBody().readAllBytes();
      r.type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
      String rq = x.getRequestURI().getRawQuery();
      if (rq != null) for (String kv : rq.split("&")) {
        String[] a = kv.split("=", 2);
        r.q.put(URLDecoder.decode(a[0], UTF_8), a.length > 1 ? URLDecoder.decode(a[1], UTF_8) : "");
      }
      Object[] rt = null;
      Matcher m = null;
      for (Object[] o : routes)
        if (o[0].equals(x.getRequestMethod()) && (m = ((Pattern) o[1]).matcher(path)).matches()) { rt = o; break; }
      if (rt == null) throw new Err(404, "接口不存在：" + path);
      r.p = new String[m.groupCount()];
      for (int i = 0; i < r.p.length; i++) r.p[i] = m.group(i + 1);
      if ((Boolean) rt[2]) {
        String a = x.getRequestHeaders().getFirst("Authorization");
        String u = a == null ? null : tokens.get(a.replaceFirst("^Bearer ", ""));
        if (u == null) throw new Err(401, "请先登录");
        r.user = find("users", "idx", u);
      }
      if (!r.type.startsWith("multipart") && r.raw.length > 0) {
        try { r.body = JsonParser.parseString(new String(r.raw, UTF_8)); } catch (JsonParseException e) { throw new Err(400, "请求格式错误"); }
      }
      res = ((Fn) rt[3]).run(r);
    } catch (Err e) {
      code = e.code;
      res = e.getMessage();
    } catch (Exception e) {
      code = 500;
      res = "服务器错误：" + e;
    }
    Raw out = res instanceof Raw raw ? raw : res instanceof JsonElement j ? new Raw("application/json; charset=utf-8", G.toJson(j).getBytes(UTF_8))
        : new Raw("text/plain; charset=utf-8", res == null ? new byte[0] : res.toString().getBytes(UTF_8));
    x.getResponseHeaders().set("Content-Type", out.type());
    x.getResponseHeaders().set("Cache-Control", "no-store");
    x.sendResponseHeaders(code, out.bytes().length == 0 ? -1 : out.bytes().length);
    if (out.bytes().length > 0) x.getResponseBody().write(out.bytes());
    x.close();
  }

  void on(String method, String path, boolean auth, Fn fn) {
    routes.add(new Object[]{method, Pattern.compile(path.replaceFirst("^/", "").replaceAll("\\{[^}]+}", "([^/]+)")), auth, fn});
  }

  void post(String path, Fn fn) { on("POST", path, true, fn); }

  void get(String path, Fn fn) { on("GET", path, true, fn); }

  JsonArray t(String n) {
    if (!db.has(n)) db.add(n, new JsonArray());
    return db.getAsJsonArray(n);
  }

  List<JsonObject> rows(String n) { return StreamSupport.stream(t(n).spliterator(), false).map(JsonElement::getAsJsonObject).collect(Collectors.toList()); }

  List<JsonObject> where(String n, Predicate<JsonObject> p) { return rows(n).stream().filter(p).collect(Collectors.toList()); }

  List<JsonObject> where(String n, String k, String v) { return where(n, o -> Objects.equals(v, s(o, k))); }

  JsonObject find(String n, String k, String v) { return v == null ? null : where(n, k, v).stream().findFirst().orElse(null); }

  JsonObject need(String n, String k, String v, String msg) {
    JsonObject o = find(n, k, v);
    if (o == null) throw new Err(404, msg);
    return o;
  }

  static String s(JsonObject o, String... ks) {
    for (String k : ks) {
      JsonElement e = o == null ? null : o.get(k);
      if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    return null;
  }

  static long l(JsonObject o, String k) {
    String v = s(o, k);
    try { return v == null ? 0 : (long) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
  }

  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
    return o;
  }

  static JsonArray arr(Collection<? extends JsonElement> c) {
    JsonArray a = new JsonArray();
    c.forEach(a::add);
    return a;
  }

  static List<String> strs(JsonObject o, String k) {
    List<String> out = new ArrayList<>();
    if (o.get(k) instanceof JsonArray a) a.forEach(e -> out.add(e.getAsString()));
    return out;
  }

  static boolean blank(String v) { return v == null || v.trim().isEmpty(); }

  static long now() { return System.currentTimeMillis(); }

  String id() { return String.valueOf(++seq); }

  static String fmt(String pattern, long t) { return new SimpleDateFormat(pattern).format(new Date(t)); }

  static <T> List<T> slice(List<T> l, int page, int size) {
    int from = Math.max(0, (Math.max(page, 1) - 1) * size);
    return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + size));
  }

  /** MyBatis-Plus style page ({@code records}) or search style page ({@code retList}, total as text). */
  static JsonObject page(List<? extends JsonElement> all, int page, int size, boolean es) {
    JsonArray recs = arr(slice(all, page, size));
    int pages = (all.size() + size - 1) / size;
    return es ? obj("retList", recs, "total", String.valueOf(all.size()), "pageNum", page, "pageSize", size)
        : obj("records", recs, "total", all.size(), "size", size, "current", page, "pages", pages);
  }

  static List<JsonObject> newest(List<JsonObject> l) {
    l.sort(Comparator.comparingLong((JsonObject o) -> l(o, "createTime")).reversed());
    return l;
  }

  /** Seed times: "@-3d" / "@5h" = now plus offset (ms); "@T.." = the UTC wall-clock text the app adds 8 h to; "@D.." = local text. */
  static void times(JsonElement e) {
    if (e instanceof JsonObject o) for (Map.Entry<String, JsonElement> en : o.entrySet()) {
      Matcher m = en.getValue().isJsonPrimitive() ? TIME.matcher(en.getValue().getAsString()) : null;
      if (m == null) times(en.getValue());
      else if (m.matches()) {
        long t = now() + Long.parseLong(m.group(2)) * (m.group(3).equals("d") ? DAY : HOUR);
        en.setValue(m.group(1).isEmpty() ? new JsonPrimitive(t) : new JsonPrimitive(m.group(1).equals("T")
            ? fmt("yyyy-MM-dd'T'HH:mm:ss.SSS", t - 8 * HOUR) : fmt("yyyy-MM-dd HH:mm:ss", t)));
      }
    }
    else if (e instanceof JsonArray a) a.forEach(Backend::times);
  }

  /** Seed orders list items as [productId, count] and an address index; this fills in the entity fields. */
  void expand(JsonObject o, boolean online) {
    JsonArray items = new JsonArray();
    long sale = 0, num = 0, profit = 0, team = 0;
    for (JsonElement e : o.remove("items").getAsJsonArray()) {
      JsonObject p = find(online ? "products" : "items", "idx", e.getAsJsonArray().get(0).getAsString());
      long n = e.getAsJsonArray().get(1).getAsLong(), price = l(p.getAsJsonObject("itemPriceGgpo"), "retailPrice");
      items.add(obj("idx", id(), "orderNo", s(o, "orderNo"), "subOrderNo", s(o, "orderNo") + "-" + (items.size() + 1), "itemIdxCode", s(p, "idx"),
          "itemName", s(p, "cnName"), "itemImage", s(p, "img"), "unitPrice", price, "buyNum", n, "saleFee", price * n, "realFee", price * n,
          "specification", s(p, "specification"), "itemBrandName", s(p, "brandName"), "supplyPrice", s(p.getAsJsonObject("itemPriceGgpo"), "supplyPrice"), "logisticsNo", s(o, "logisticsNo"),
          "profitMoney", online ? l(p.getAsJsonObject("itemPriceGgpo"), "userProfit") * n : price * n, "status", 1));
      sale += price * n;
      num += n;
      profit += online ? l(p.getAsJsonObject("itemPriceGgpo"), "userProfit") * n : price * n;
      team += l(p, "groupProfit") * n;
    }
    o.add(online ? "orderItems" : "offlineOrderItems", items);
    o.add("orderAddress", db.getAsJsonArray("addrs").get(o.remove("addr").getAsInt()).deepCopy());
    o.addProperty("totalNum", num);
    o.addProperty("orderSaleFee", sale);
    o.addProperty("orderRealFee", sale - l(o, "orderDiscountFee") + l(o, "freight"));
    o.addProperty("profitMoney", profit);
    o.addProperty("groupProfitMoney", team);
    if (o.has("buyerMessage")) o.add("remark", o.get("buyerMessage")); // the order list shows the customer's message as remark
    if (o.has("refundNo") && !o.has("refundAmount")) { o.addProperty("refundAmount", sale); o.addProperty("refundNum", num); }
  }

  byte[] png(String key) throws IOException {
    BufferedImage im = new BufferedImage(84, 84, BufferedImage.TYPE_INT_RGB);
    int h = key.hashCode() | 1;
    for (int x = 0; x < 84; x++)
      for (int y = 0; y < 84; y++) im.setRGB(x, y, ((h * (x / 4 * 21 + y / 4 + 7)) >>> 13 & 1) == 1 ? 0x202020 : (h & 0x7F7F7F) | 0x808080);
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    ImageIO.write(im, "png", bo);
    return bo.toByteArray();
  }

  // ---------------------------------------------------------------- domain helpers

  JsonObject shopOf(JsonObject user) { return find("shops", "userIdx", s(user, "idx")); }

  JsonObject userJson(JsonObject u) {
    JsonObject o = u.deepCopy(), sh = shopOf(u), e = o.getAsJsonObject("ggpoChanneluserExt");
    o.remove("pwd");
    if (sh != null) { e.addProperty("shopIdx", s(sh, "idx")); e.addProperty("shopName", s(sh, "name")); }
    return o;
  }

  List<JsonObject> invitees(JsonObject u) {
    String code = s(u.getAsJsonObject("ggpoChanneluserExt"), "userInviteCode");
    return where("users", o -> code.equals(s(o.getAsJsonObject("ggpoChanneluserExt"), "regWithInviteCode")));
  }

  /** Orders of the shops of the people I invited: their team profit is mine. */
  List<JsonObject> teamOrders(JsonObject u) {
    Set<String> shops = invitees(u).stream().map(this::shopOf).filter(Objects::nonNull).map(o -> s(o, "idx")).collect(Collectors.toSet());
    return newest(where("orders", o -> shops.contains(s(o, "shopIdx")) && o.has("groupProfitStatus")));
  }

  /** Shop orders that earned profit (paid and not closed), online or offline. */
  List<JsonObject> earning(JsonObject shop, String table) { return newest(where(table, o -> s(shop, "idx").equals(s(o, "shopIdx")) && o.has("profitStatus"))); }

  static long sum(List<JsonObject> l, String k) { return l.stream().mapToLong(o -> l(o, k)).sum(); }

  static List<JsonObject> by(List<JsonObject> l, String k, int v) { return l.stream().filter(o -> l(o, k) == v).collect(Collectors.toList()); }

  static JsonObject counts(List<JsonObject> l, String money, String status) {
    List<JsonObject> has = by(l, status, 1), not = by(l, status, 0), drawn = by(l, status, 2);
    return obj("hasProfitNum", "" + has.size(), "hasProfitMoney", "" + sum(has, money), "notProfitNum", "" + not.size(),
        "notProfitMoney", "" + sum(not, money), "hasDrawNum", "" + drawn.size(), "hasDrawMoney", "" + sum(drawn, money));
  }

  static List<JsonObject> within(List<JsonObject> l, int fromDays, int toDays) {
    return l.stream().filter(o -> l(o, "createTime") > now() - toDays * DAY && l(o, "createTime") <= now() - fromDays * DAY).collect(Collectors.toList());
  }

  JsonObject earnings(JsonObject shop, String table) {
    List<JsonObject> l = earning(shop, table);
    JsonObject o = obj("idx", s(shop, "idx"), "shopId", s(shop, "idx"), "status", 1, "totalDeal", "" + sum(l, "orderRealFee"),
        "aleadyAccount", "" + (sum(by(l, "profitStatus", 1), "profitMoney") + sum(by(l, "profitStatus", 2), "profitMoney")),
        "waitingAccount", "" + sum(by(l, "profitStatus", 0), "profitMoney"), "totalIncome", "" + sum(l, "profitMoney"),
        "userTotalIncome", "" + sum(l, "profitMoney"), "userWaitingAccount", "" + sum(by(l, "profitStatus", 0), "profitMoney"));
    for (int d : new int[]{7, 30}) {
      o.addProperty("day" + d + "Deal", "" + sum(within(l, 0, d), "orderRealFee"));
      o.addProperty("day" + d + "Income", "" + sum(within(l, 0, d), "profitMoney"));
      o.addProperty("lastDay" + d + "Deal", "" + sum(within(l, d, 2 * d), "orderRealFee"));
      o.addProperty("lastDay" + d + "Income", "" + sum(within(l, d, 2 * d), "profitMoney"));
    }
    return o;
  }

  JsonObject earnSub(JsonObject order, String money) {
    JsonObject o = order.deepCopy();
    o.add("orderItemList", o.has("orderItems") ? o.remove("orderItems") : o.remove("offlineOrderItems"));
    o.addProperty("subOrderNo", s(o, "orderNo"));
    o.addProperty("userProfitMoney", l(o, money));
    o.addProperty("profitMoney", "" + l(o, money));
    o.addProperty("profitStatus", l(o, money.equals("profitMoney") ? "profitStatus" : "groupProfitStatus"));
    return o;
  }

  /** What can be withdrawn now: settled shop profit (online and offline) plus settled team profit. */
  long withdrawable(JsonObject u, JsonObject shop, boolean take) {
    long total = 0;
    for (String t : new String[]{"orders", "offOrders"})
      for (JsonObject o : by(earning(shop, t), "profitStatus", 1)) { total += l(o, "profitMoney"); if (take) o.addProperty("profitStatus", 2); }
    for (JsonObject o : by(teamOrders(u), "groupProfitStatus", 1)) { total += l(o, "groupProfitMoney"); if (take) o.addProperty("groupProfitStatus", 2); }
    return total;
  }

  JsonObject product(String id) { return id == null ? null : rows("products").stream().filter(p -> id.equals(s(p, "idx")) || id.equals(s(p, "itemOfficialIdx"))).findFirst().orElse(null); }

  static boolean inCategory(JsonObject p, Collection<String> ids) {
    return ids.contains(s(p, "categoryIdx")) || ids.contains(s(p, "topCategoryIdx")) || ids.contains(s(p, "parentCategoryIdx"));
  }

  static boolean matches(JsonObject p, String kw) {
    return blank(kw) || String.valueOf(s(p, "cnName")).contains(kw) || String.valueOf(s(p, "brandName")).contains(kw) || kw.equals(s(p, "idx"));
  }

  JsonObject selfPro(JsonObject it) {
    if (!it.has("itemOfficialIdx")) it.addProperty("itemOfficialIdx", s(it, "idx"));
    return obj("itemBasicExtXcx", it, "offlineShopItemXcx", obj("idx", s(it, "idx"), "itemXcxIdx", s(it, "idx"), "shopIdx", s(it, "shopIdx"),
        "isHot", it.get("isHot"), "upOrLower", it.get("upOrLower"), "onlineTime", it.get("onlineTime"), "createTime", it.get("createTime"),
        "sellingPrice", l(it.getAsJsonObject("itemPriceGgpo"), "retailPrice")));
  }

  JsonObject shopCat(JsonObject c, List<JsonObject> items) {
    JsonObject o = c.deepCopy();
    o.addProperty("itemNumber", items.stream().filter(i -> s(c, "categoryId").equals(s(i, "categoryIdx"))).count());
    return o;
  }

  JsonObject ad(JsonObject a, int page, int size) {
    JsonObject o = a.deepCopy();
    List<JsonElement> ps = strs(a, "items").stream().map(this::product).filter(Objects::nonNull).collect(Collectors.toList());
    o.remove("items");
    o.add("itemBasicExtXcxes", arr(page > 0 ? slice(ps, page, size) : ps));
    return o;
  }

  JsonObject campaign(String idx) { return need("gbuys", "idx", idx, "团购活动不存在"); }

  JsonObject group(JsonObject inst) {
    JsonArray j = inst.getAsJsonArray("journal");
    long share = 0, collage = 0, examine = 0;
    for (JsonElement e : j) switch (s(e.getAsJsonObject(), "type")) {
      case "share" -> share++;
      case "collage" -> collage++;
      default -> examine++;
    }
    return obj("openGidx", s(inst, "openGidx"), "firstGroupBuyingTime", l(inst, "firstGroupBuyingTime"), "shareGroupBuyingAccount", share,
        "collageGroupBuyingAccount", collage, "examineGroupBuyingAccount", examine,
        "scuccess", collage >= l(campaign(s(inst, "campaignIdx")), "groupValidityNum"));
  }

  JsonObject themePage(String table, Req r) {
    JsonObject th = find(table, "idx", r.p[0]);
    List<JsonElement> rows = new ArrayList<>();
    if (th != null) for (String id : strs(th, "items")) {
      JsonObject p = product(id);
      if (p != null) rows.add(obj("e", obj("idx", r.p[0] + "-" + id, "themeIdx", r.p[0], "itemIdx", id, "createTime", l(th, "createTime")), "t", p));
    }
    return page(rows, r.i("page", 1), 10, true);
  }

  static JsonObject put(JsonObject to, Object... kv) {
    obj(kv).entrySet().forEach(e -> to.add(e.getKey(), e.getValue()));
    return to;
  }

  JsonObject fields(JsonObject to, JsonObject from, String... keys) {
    for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k));
    return to;
  }

  static int num(String v, String msg) {
    try { return (int) Math.round(Double.parseDouble(v)); } catch (RuntimeException e) { throw new Err(400, msg); }
  }

  // ---------------------------------------------------------------- endpoints

  void routes() {
    // account
    on("POST", "api/channeluser/login", false, r -> {
      JsonObject u = find("users", "tel", r.s("account", "tel", "username", "mobile"));
      if (u == null || !s(u, "pwd").equals(r.s("pwd", "password", "passwd"))) throw new Err(400, "账号或密码错误");
      if (r.s("token", "cid", "clientId") != null) u.addProperty("pushCid", r.s("token", "cid", "clientId"));
      String t = "tk" + UUID.randomUUID().toString().replace("-", "");
      tokens.put(t, s(u, "idx"));
      return t;
    });
    on("POST", "api/channeluser/sms", false, r -> {
      String tel = r.q.get("tel"), type = r.q.get("type");
      if (tel == null || !tel.matches("1\\d{10}")) throw new Err(400, "手机号格式错误");
      if ("0".equals(type) && find("users", "tel", tel) != null) throw new Err(409, "该手机号已注册");
      if ("1".equals(type) && find("users", "tel", tel) == null) throw new Err(404, "该手机号未注册");
      // No text message is sent here. The six-digit code is stored twice: under the phone plus
      // type, which registration and password reset check, and under the phone alone, which
      // lastSmsCode reads. The real service delivers the code to the phone by SMS.
      String code = String.format("%06d", rnd.nextInt(1000000));
      sms.put(tel + ":" + type, code);
      sms.put(tel, code);
      return "验证码已发送";
    });
    on("POST", "api/ggpo/offlineuser/offlineUserReg", false, r -> {
      String tel = r.s("tel", "account", "mobile"), a = r.s("pwd", "password", "passwd"), b = r.s("code", "smsCode");
      String inv = r.s("inviter", "inviteCode", "regWithInviteCode"), code = sms.get(tel + ":0");
      if (code == null || !code.equals(b)) throw new Err(400, "验证码错误");
      if (find("users", "tel", tel) != null) throw new Err(409, "该手机号已注册");
      if (rows("users").stream().noneMatch(u -> Objects.equals(inv, s(u.getAsJsonObject("ggpoChanneluserExt"), "userInviteCode"))))
        throw new Err(400, "邀请码无效");
      String pwd = a, idx = id();
      if (blank(pwd)) throw new Err(400, "请输入密码");
      t("users").add(obj("idx", idx, "tel", tel, "account", tel, "pwd", pwd, "nickname", "用户" + tel.substring(7), "createTime", now(),
          "status", 1, "score", 0, "growthValue", 0, "invitation_return_status", 0, "inviteReturnMoney", "0",
          "ggpoChanneluserExt", obj("idx", id(), "userIdx", idx, "userLevel", -1, "userInviteCode", "HW" + idx, "regWithInviteCode", inv,
              "timeToReg", now(), "status", 1)));
      sms.remove(tel + ":0");
      return "注册成功";
    });
    on("POST", "api/channeluser/changePwdForCode", false, r -> {
      String tel = r.q.get("tel"), code = sms.get(tel + ":1"), pwd = r.q.get("newpwd");
      if (code == null || !code.equals(r.q.get("code"))) throw new Err(400, "验证码错误");
      if (blank(pwd)) throw new Err(400, "请输入新密码");
      need("users", "tel", tel, "该手机号未注册").addProperty("pwd", pwd);
      sms.remove(tel + ":1");
      return "密码设置成功";
    });
    on("POST", "api/channeluser/setAppCId", false, r -> {
      JsonObject sh = find("shops", "idx", r.s("shopIdx", "shopId"));
      if (sh != null) sh.addProperty("pushCid", r.s("pushId", "cid", "appCId", "clientId"));
      return "ok";
    });
    post("api/channeluser/userInfo", r -> userJson(r.user));
    post("api/ggpo/channeluser/updateUserInfo", r -> {
      fields(r.user, r.b(), "area", "birthday", "city", "country", "headimgurl", "nickname", "province", "sex");
      return new JsonObject();
    });
    post("api/ggpo/channeluser/queryGroupInfo", r -> {
      List<JsonObject> l = invitees(r.user);
      return obj("number", "" + l.size(), "invitationToReturn", "" + sum(l, "inviteReturnMoney"));
    });
    post("api/channeluser/setProccessLater/{shopId}", r -> {
      r.shop(r.p[0]).addProperty("processLater", now() + HOUR / 2);
      return "ok";
    });

    // shop
    post("api/ggpo/channeluser/shopInfo", r -> shopOf(r.user));
    post("api/channeluser/applyShop", r -> {
      if (shopOf(r.user) != null) throw new Err(409, "您已申请过店铺");
      if (blank(r.s("name")) || blank(r.s("shopPhone")) || blank(r.s("address"))) throw new Err(400, "请填写完整的店铺信息");
      JsonObject sh = obj("idx", id(), "userIdx", s(r.user, "idx"), "auditStatus", 1, "status", 1, "applyTime", now(), "createTime", now(),
          "timeOpenAfter7Days", "" + (now() + 7 * DAY), "whetherReceive", "0", "officialCategoryOpen", 1, "officialItemOpen", 1,
          "officialTabOpen", 1, "signProtocol", 1, "tabList", db.getAsJsonArray("tabs"));
      t("shops").add(fields(sh, r.b(), "image", "name", "shopPhone", "address", "city", "district", "latitude", "longitude", "province"));
      return new JsonObject();
    });
    post("api/ggpo/order/appShopPayInfo", r -> {
      JsonObject sh = r.shop(r.s("shopIdx"));
      int fee = l(sh, "auditStatus") == 1 || l(sh, "auditStatus") == 2 ? 16800 : 66800;
      String no = "UP" + id();
      t("upgrades").add(obj("idx", no, "shopIdx", s(sh, "idx"), "userIdx", s(r.user, "idx"), "userAccount", r.s("userAccount"),
          "userName", r.s("userName"), "rechargeType", r.i("rechargeType", 0), "orderFee", fee, "payStatus", 1, "status", 1,
          "rechargeItemName", fee == 16800 ? "店主会员（试用转正）" : "好物店主会员", "rechargeItemImg", s(db, "vipImg"), "createTime", now()));
      // The pay link leads to a page on this server that only shows the order, its amount and its
      // state. Nothing there takes money or changes payStatus; only markPaid does that. A payment
      // gateway would return data that starts a real payment.
      return obj("orderNo", no, "msg", "下单成功", "payInfo", obj("payinfo", url() + "pay/" + no, "reqsn", no, "trxstatus", "0000"));
    });
    on("GET", "pay/{orderNo}", false, r -> {
      JsonObject o = need("upgrades", "idx", r.p[0], "订单不存在");
      return new Raw("text/html; charset=utf-8", ("<html><body><h3>好物店主会员</h3><p>订单号 " + r.p[0] + "</p><p>金额 ¥" + l(o, "orderFee") / 100
          + ".00</p><p>" + (l(o, "payStatus") == 3 ? "已支付" : "待支付") + "</p></body></html>").getBytes(UTF_8));
    });
    post("api/channeluser/wxRelatedxcxShop", r -> {
      JsonObject sh = r.shop(r.s("channalshopIdx"));
      if (blank(r.s("openid"))) throw new Err(400, "微信授权信息缺失");
      sh.addProperty("whetherReceive", "1");
      sh.addProperty("openId", r.s("openid"));
      fields(sh, r.b(), "wxNickName", "unionId", "headImage");
      return "绑定成功";
    });
    post("api/ggpo/channeluser/getWxaCodeImg", r -> {
      if (blank(r.s("path"))) throw new Err(400, "缺少小程序路径");
      // The returned URL is served by the files route as a pattern drawn from the hash of its
      // name, so it encodes nothing a scanner could read, unlike a real mini-program code image.
      // The shop barcode URL further down works the same way.
      return obj("imgUrl", url() + "files/qr-" + Integer.toHexString(r.s("path").hashCode()) + ".png", "msg", "ok");
    });
    post("api/channelprofile/queryShopData/{id}", r -> {
      JsonObject sh = r.shop(r.p[0]);
      List<JsonObject> os = new ArrayList<>(where("orders", "shopIdx", r.p[0]));
      os.addAll(where("offOrders", "shopIdx", r.p[0]));
      return fields(obj("idx", r.p[0], "shopId", r.p[0], "status", 1,
          "itemOnSaleNum", where("items", i -> r.p[0].equals(s(i, "shopIdx")) && l(i, "upOrLower") == 1).size(),
          "day7OrderNum", within(os, 0, 7).size(), "lastDay7OrderNum", within(os, 7, 14).size()),
          sh, "day7FlowNum", "day7MemberNum", "lastDay7FlowNum", "lastDay7MemberNum");
    });
    post("api/ggpo/offlineuser/updateOfflineShopInfo", r -> {
      JsonObject sh = r.shop(r.s("shopIdx"));
      if (r.s("shopName") != null) sh.addProperty("name", r.s("shopName"));
      if (r.s("shopImgUrl") != null) sh.addProperty("image", r.s("shopImgUrl"));
      if (r.s("signProtocol") != null) sh.addProperty("signProtocol", r.i("signProtocol", 1));
      fields(sh, r.b(), "shopPhone");
      return new JsonObject();
    });
    post("api/ggpo/channelshop/shopBarcode/{id}", r -> url() + "files/qr-shop-" + s(r.shop(r.p[0]), "idx") + ".png");
    get("api/ggpo/order/getGgpoUpgradeOrderByShopId/{shopIdx}", r -> {
      r.shop(r.p[0]);
      List<JsonObject> l = newest(where("upgrades", "shopIdx", r.p[0]));
      return l.isEmpty() ? null : l.get(0);
    });
    post("api/item/coupon/queryItemCouponInfo/{shopIdx}", r -> {
      r.shop(r.p[0]);
      JsonArray using = new JsonArray(), expired = new JsonArray();
      for (JsonObject c : newest(where("coupons", "shopIdx", r.p[0]))) {
        JsonObject o = c.deepCopy();
        o.addProperty("residueAmount", l(c, "circulation") - l(c, "claimAmount"));
        (l(c, "useEffectiveEndCopy1") < now() ? expired : using).add(o);
      }
      return obj("usingCoupon", using, "expiredCoupon", expired);
    });

    // categories
    post("api/offlineShop/item/achieveAllOfflineItemCategory", r -> page(where("cats", c -> l(c, "display") == 1), r.i("page", 1), r.i("size", 100), false));
    post("api/item/cate/category", r -> arr(where("cats", c -> r.s("upIdx") != null ? r.s("upIdx").equals(s(c, "parentCategoryId"))
        : Objects.equals(r.s("cateLevel"), s(c, "categoryLevel")) && (r.s("cateType") == null || r.s("cateType").equals(s(c, "categoryType"))))));
    post("api/offlineShop/item/deleteOfflineShopCategory", r -> {
      JsonObject sh = r.shop(r.s("shopId", "shopIdx"));
      List<String> ids = strs(r.b(), "categoryIdList");
      if (ids.isEmpty()) throw new Err(400, "请选择分类");
      for (JsonObject c : where("shopCats", c -> s(sh, "idx").equals(s(c, "shopIdx")) && ids.contains(s(c, "categoryId")))) t("shopCats").remove(c);
      for (JsonObject i : where("items", i -> s(sh, "idx").equals(s(i, "shopIdx")) && ids.contains(s(i, "categoryIdx")))) {
        i.remove("categoryIdx");
        i.remove("categoryName");
      }
      return "删除成功";
    });
    post("api/offlineShop/item/achieveAllOfflineItemCategoryByShopId", r -> {
      JsonObject sh = r.shop(r.s("shopIdx", "shopId"));
      List<JsonObject> items = where("items", "shopIdx", s(sh, "idx"));
      List<JsonElement> l = new ArrayList<>();
      l.add(obj("categoryId", "0", "categoryName", "全部", "itemNumber", items.size(), "shopIdx", s(sh, "idx")));
      for (JsonObject c : where("shopCats", "shopIdx", s(sh, "idx"))) l.add(shopCat(c, items));
      return page(l, r.i("page", 1), r.i("size", 50), false);
    });
    post("api/offlineShop/item/selectCategoryShopWhereItemUpPage", r -> {
      JsonObject sh = r.shop(r.s("shopIdx", "shopId"));
      List<JsonObject> up = where("items", i -> s(sh, "idx").equals(s(i, "shopIdx")) && l(i, "upOrLower") == 1);
      List<JsonObject> l = where("shopCats", "shopIdx", s(sh, "idx")).stream().map(c -> shopCat(c, up)).filter(c -> l(c, "itemNumber") > 0)
          .collect(Collectors.toList());
      return page(l, r.i("page", 1), r.i("size", 50), false);
    });
    post("api/offlineShop/item/addOfflineShopCategory/{shopId}/{itemCategoryXcxId}", r -> {
      JsonObject sh = r.shop(r.p[0]), c = need("cats", "idx", r.p[1], "分类不存在");
      if (where("shopCats", o -> r.p[0].equals(s(o, "shopIdx")) && r.p[1].equals(s(o, "categoryId"))).isEmpty())
        t("shopCats").add(obj("idx", id(), "shopIdx", s(sh, "idx"), "categoryId", r.p[1], "categoryName", s(c, "name"),
            "categoryImg", s(c, "categoryImage"), "sequence", "" + (t("shopCats").size() + 1), "status", 1, "createTime", now()));
      return "添加成功";
    });

    // platform products
    post("api/ggpo/item/base/queryAll", r -> {
      r.shop(r.s("shopIdx"));
      List<String> cats = strs(r.b(), "itemCategoryIds");
      JsonObject rel = product(r.s("itemidx"));
      List<JsonObject> l = where("products", p -> matches(p, r.s("itemBrandOrName")) && (!r.b().has("itemCategoryIds") || inCategory(p, cats))
          && (rel != null ? p != rel && Objects.equals(s(p, "categoryIdx"), s(rel, "categoryIdx")) : r.s("itemidx") == null || inCategory(p, List.of(r.s("itemidx")))));
      String order = r.s("platformProfitRateOrder") != null ? "platformProfitRate" : r.s("priceOrder") != null ? "retailPrice" : null;
      if (order != null) {
        l.sort(Comparator.comparingDouble(p -> p.getAsJsonObject("itemPriceGgpo").get(order).getAsDouble()));
        if ("-1".equals(r.s("platformProfitRateOrder", "priceOrder"))) Collections.reverse(l);
      }
      return page(l, r.i("page", 1), r.i("size", 10), true);
    });
    post("api/ggpo/item/base/queryItemProfit/{id}", r -> {
      JsonObject p = product(r.p[0]);
      return p == null ? null : obj("userProfit", "" + l(p.getAsJsonObject("itemPriceGgpo"), "userProfit"), "groupProfit", "" + l(p, "groupProfit"));
    });
    post("api/ggpo/item/base/queryItemsMarketData", r -> {
      Set<String> ids = new HashSet<>();
      if (r.body.isJsonArray()) r.body.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
      JsonObject out = obj("coupon", new JsonArray(), "group", new JsonArray(), "seckill", new JsonArray());
      for (JsonObject p : where("promos", p -> ids.contains(s(p, "itemXcxIdx")) && l(p, "begin") <= now() && now() <= l(p, "end"))) {
        JsonObject o = p.deepCopy();
        for (String k : new String[]{"kind", "begin", "end"}) o.remove(k);
        out.getAsJsonArray(s(p, "kind")).add(o);
      }
      return out;
    });

    // the shop's own (self-listed) items
    post("api/ggpo/offlineItem/getOfflineShopItemList", r -> {
      JsonObject sh = r.shop(r.s("shopIdx"));
      List<String> cats = strs(r.b(), "categoryIdList");
      List<JsonObject> l = newest(where("items", i -> s(sh, "idx").equals(s(i, "shopIdx")) && (r.s("status") == null || r.s("status").equals(s(i, "upOrLower")))
          && (r.s("isHot") == null || r.s("isHot").equals(s(i, "isHot"))) && matches(i, r.s("itemBrandOrName"))
          && (r.s("itemId") == null || r.s("itemId").equals(s(i, "idx"))) && (cats.isEmpty() || cats.contains("0") || cats.contains(s(i, "categoryIdx")))));
      return page(l.stream().map(this::selfPro).collect(Collectors.toList()), r.i("page", 1), r.i("size", 10), true);
    });
    on("POST", "api/ggpo/offlineItem/(batchSetCategoryItem|upOrLowOfflineItem|setHotOfflineItem)", true, r -> {
      JsonObject sh = r.shop(r.s("shopIdx")), c = r.p[0].startsWith("batch") ? need("cats", "idx", r.s("categoryId"), "分类不存在") : null;
      List<JsonObject> l = new ArrayList<>();
      for (String id : strs(r.b(), "itemIdList")) l.add(where("items", i -> id.equals(s(i, "idx")) && s(sh, "idx").equals(s(i, "shopIdx"))).stream()
          .findFirst().orElseThrow(() -> new Err(404, "商品不存在：" + id)));
      if (l.isEmpty()) throw new Err(400, "请选择商品");
      int st = r.i("status", 0);
      if (c == null && st != 1 && st != -1) throw new Err(400, "状态错误");
      for (JsonObject i : l)
        if (c != null) put(i, "categoryIdx", s(c, "idx"), "categoryName", s(c, "name"));
        else if (r.p[0].startsWith("setHot")) i.addProperty("isHot", st);
        else put(i, "upOrLower", st, "onlineTime", st == 1 ? now() : l(i, "onlineTime"));
      return "操作成功";
    });
    post("api/ggpo/offlineItem/saveOfflineSelfItem", r -> {
      JsonObject sh = r.shop(r.s("shopIdx")), c = need("cats", "idx", r.s("categoryId"), "分类不存在");
      List<String> imgs = strs(r.b(), "itemImgs");
      if (blank(r.s("itemTitle")) || imgs.isEmpty()) throw new Err(400, "请填写商品标题并上传图片");
      int price = num(r.s("itemPrice") + "e2", "价格格式错误");
      JsonObject it = r.s("idx") == null ? null : where("items", i -> r.s("idx").equals(s(i, "idx")) && s(sh, "idx").equals(s(i, "shopIdx"))).stream()
          .findFirst().orElseThrow(() -> new Err(404, "商品不存在"));
      if (it == null) t("items").add(it = obj("idx", id(), "shopIdx", s(sh, "idx"), "upOrLower", -1, "isHot", -1, "salesVolumeOrder", 0, "createTime", now()));
      String im = G.toJson(obj("small", imgs.get(0), "medium", imgs.get(0)));
      put(it, "cnName", r.s("itemTitle"), "img", imgs.get(0), "whiteBackground", im, "mainPush", im, "detailPage", String.join(",", imgs),
          "shoppingGuide", r.s("itemDesc"), "sellingPoint", r.s("sellingPoint"), "minibuykerStock", "" + r.i("itemStock", 0),
          "itemPriceGgpo", obj("retailPrice", price), "itemPriceXcx", obj("marketPrice", price, "sellingPrice", price), "categoryIdx", s(c, "idx"),
          "categoryName", s(c, "name"), "updateTime", now());
      return s(it, "idx");
    });
    post("api/ggpo/template/queryAll", r -> {
      String ch = r.s("channelIdSets", "categoryIds");
      List<String> cats = blank(ch) ? List.of() : Arrays.asList(ch.split(","));
      List<JsonElement> l = where("products", p -> matches(p, r.s("itemIdOrName", "keyword")) && (cats.isEmpty() || inCategory(p, cats))).stream()
          .map(p -> { JsonObject o = p.deepCopy(); o.addProperty("sellingPrice", "" + l(p.getAsJsonObject("itemPriceXcx"), "sellingPrice")); return o; })
          .collect(Collectors.toList());
      return page(l, r.i("page", 1), r.i("size", 20), false);
    });

    // delivery rules
    get("api/ggpo/item/offlineRule/selectCostRule/{shopIdx}", r -> {
      r.shop(r.p[0]);
      List<JsonObject> l = where("freights", "shopIdx", r.p[0]);
      l.sort(Comparator.comparingLong(o -> l(o, "amount")));
      return arr(l);
    });
    post("api/ggpo/item/offlineRule/insertCostRule", r -> {
      for (JsonElement e : r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray()) {
        JsonObject b = e.getAsJsonObject(), sh = r.shop(s(b, "shopIdx"));
        JsonObject f = s(b, "idx") == null ? null : need("freights", "idx", s(b, "idx"), "运费规则不存在");
        if (f == null) { String idx = id(); t("freights").add(f = obj("idx", idx, "idxCode", "FR" + idx, "shopIdx", s(sh, "idx"), "status", 1, "createTime", fmt("yyyy-MM-dd HH:mm:ss", now()))); }
        f.addProperty("amount", num(s(b, "amount"), "金额格式错误"));
        f.addProperty("freight", num(s(b, "freight"), "运费格式错误"));
      }
      return "保存成功";
    });
    get("api/ggpo/item/offlineRule/deleteFreightRule/{idx}", r -> {
      JsonObject f = need("freights", "idx", r.p[0], "运费规则不存在");
      r.shop(s(f, "shopIdx"));
      t("freights").remove(f);
      return "删除成功";
    });
    post("api/ggpo/user/offlineRule/insertDispatchRule", r -> {
      JsonObject sh = r.shop(r.s("shopIdx")), d = find("dispatch", "shopIdx", s(sh, "idx"));
      if (d == null) { String idx = id(); t("dispatch").add(d = obj("idx", idx, "idxCode", "DP" + idx, "shopIdx", s(sh, "idx"), "status", 1)); }
      if (r.s("operateStatus") != null) d.addProperty("operateStatus", num(r.s("operateStatus"), "状态错误"));
      if (r.s("minAmount") != null) d.addProperty("minAmount", num(r.s("minAmount"), "起送金额格式错误"));
      fields(d, r.b(), "sendStartTime", "sendEndTime");
      d.addProperty("updateTime", fmt("yyyy-MM-dd HH:mm:ss", now()));
      return "保存成功";
    });
    post("api/ggpo/user/offlineRule/selectDispatchRule/{shopIdx}", r -> find("dispatch", "shopIdx", s(r.shop(r.p[0]), "idx")));
    post("api/ggpo/order/offlineRule/insertStaff", r -> {
      for (JsonElement e : r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray()) {
        JsonObject b = e.getAsJsonObject(), sh = r.shop(s(b, "shopIdx"));
        if (blank(s(b, "staffName")) || blank(s(b, "staffPhone"))) throw new Err(400, "请填写配送员姓名和电话");
        JsonObject st = s(b, "idx") == null ? null : need("staff", "idx", s(b, "idx"), "配送员不存在");
        if (st == null) { String idx = id(); t("staff").add(st = obj("idx", idx, "idxCode", "ST" + idx, "shopIdx", s(sh, "idx"), "status", 1, "createTime", now())); }
        int def = s(b, "isDefault") == null ? 1 : num(s(b, "isDefault"), "参数错误");
        if (def == 2) where("staff", "shopIdx", s(sh, "idx")).forEach(o -> o.addProperty("isDefault", 1));
        fields(st, b, "staffName", "staffPhone");
        st.addProperty("isDefault", def);
        st.addProperty("updateTime", now());
      }
      return "保存成功";
    });
    get("api/ggpo/order/offlineRule/deleteStaff/{idxCode}", r -> {
      JsonObject st = need("staff", "idxCode", r.p[0], "配送员不存在");
      r.shop(s(st, "shopIdx"));
      t("staff").remove(st);
      return "删除成功";
    });
    get("api/ggpo/order/offlineRule/selectStaff/{shopIdx}", r -> arr(where("staff", "shopIdx", s(r.shop(r.p[0]), "idx"))));

    // orders
    post("api/ggpo/offlineOrder/getOfflineOrderList", r -> {
      JsonObject sh = r.shop(r.s("shopIdx"));
      int st = r.i("orderStatus", 0);
      return page(newest(where("offOrders", o -> s(sh, "idx").equals(s(o, "shopIdx")) && (st <= 0 || l(o, "orderStatus") == st)
          && (r.s("orderNo") == null || r.s("orderNo").equals(s(o, "orderNo"))))), r.i("page", 1), r.i("size", 10), false);
    });
    post("api/ggpo/offlineOrder/getOfflineRefundOrderList", r -> {
      JsonObject sh = r.shop(r.s("shopIdx"));
      return page(newest(where("offOrders", o -> s(sh, "idx").equals(s(o, "shopIdx")) && o.has("refundNo")
          && (r.s("refundOrderStartus") == null || r.s("refundOrderStartus").equals(s(o, "refundStatus"))))), r.i("page", 1), r.i("size", 10), false);
    });
    post("api/ggpo/order/orderList/{id}/{status}", r -> {
      r.shop(r.p[0]);
      return page(newest(where("orders", o -> r.p[0].equals(s(o, "shopIdx")) && (r.p[1].equals("-1") || r.p[1].equals(s(o, "orderStatus"))))),
          r.i("page", 1), r.i("size", 10), false);
    });
    post("api/ggpo/order/viewLogistics/{suborderno}/{orderno}", r -> {
      JsonObject o = need("orders", "orderNo", r.p[1], "订单不存在");
      r.shop(s(o, "shopIdx"));
      JsonObject it = null;
      for (JsonElement e : o.getAsJsonArray("orderItems")) if (r.p[0].equals(s(e.getAsJsonObject(), "subOrderNo"))) it = e.getAsJsonObject();
      if (it == null) throw new Err(404, "子订单不存在");
      return fields(obj("orderSubNo", r.p[0], "orderStatus", o.get("orderStatus"), "orderAddress", o.get("orderAddress"),
          "syncOrderLosisticsDatas", o.has("traces") ? o.get("traces") : new JsonArray()), o, "logisticsCompany", "logisticsNo");
    });
    get("api/channelorder/getOrderDetail/{orderNO}", r -> {
      JsonObject o = need("orders", "orderNo", r.p[0], "订单不存在"), a = o.getAsJsonObject("orderAddress");
      r.shop(s(o, "shopIdx"));
      JsonArray items = new JsonArray();
      for (JsonElement e : o.getAsJsonArray("orderItems")) {
        JsonObject i = e.getAsJsonObject();
        items.add(obj("itemName", s(i, "itemName"), "itemPrice", l(i, "unitPrice"), "number", l(i, "buyNum"), "subOrderNo", s(i, "subOrderNo"),
            "logisticNo", s(o, "logisticsNo"), "logisticCompany", s(o, "logisticsCompany")));
      }
      return fields(fields(obj("orderNo", s(o, "orderNo"), "orderStatus", s(o, "orderStatus"), "name", s(a, "realName"), "itemList", items,
          "orderCreateTime", l(o, "createTime"), "saleFee", l(o, "orderSaleFee"), "discountFee", l(o, "orderDiscountFee"), "realFee", l(o, "orderRealFee"),
          "payRealFee", l(o, "orderRealFee"), "orderProfit", l(o, "profitMoney"), "groupBuying", "true".equals(s(o, "groupBuying"))),
          a, "phone", "province", "city", "district", "address"), o, "payTime", "groupBuyingType", "successGroupTime", "refundType");
    });
    post("api/ggpo/offlineOrder/getOfflineOrderDetail/{orderNo}/{shopIdx}", r -> {
      r.shop(r.p[1]);
      JsonObject o = where("offOrders", x -> r.p[0].equals(s(x, "orderNo")) && r.p[1].equals(s(x, "shopIdx"))).stream().findFirst()
          .orElseThrow(() -> new Err(404, "订单不存在")).deepCopy();
      o.add("offlineOrderSub", fields(obj("subOrderNo", s(o, "orderNo"), "shopIdx", l(o, "shopIdx"), "userProfitMoney", l(o, "profitMoney")), o, "orderNo",
          "orderStatus", "refundStatus", "orderSaleFee", "orderDiscountFee", "freight", "orderRealFee", "totalNum", "profitMoney", "profitStatus",
          "dispatchStaffIdx", "dispatchStaffName", "dispatchStaffPhone", "remark"));
      o.remove("offlineOrderItems");
      return o;
    });
    post("api/ggpo/offlineOrder/auditOfflineRefundOrder", r -> {
      JsonObject o = need("offOrders", "orderNo", r.s("orderNo"), "订单不存在");
      r.shop(s(o, "shopIdx"));
      if (!Objects.equals(s(o, "refundNo"), r.s("refundNo"))) throw new Err(404, "退款单不存在");
      if (l(o, "refundStatus") != 5) throw new Err(409, "该退款申请已处理");
      int st = r.i("refundStatus", 0);
      if (st != 10 && st != 15 && st != 20) throw new Err(400, "审核状态错误");
      o.addProperty("refundStatus", st);
      o.addProperty("orderStatus", st == 20 ? l(o, "originalOrderStatus") : 50);
      if (st != 20) o.remove("profitStatus");
      return "操作成功";
    });
    post("api/ggpo/offlineOrder/offlineShippingSelfOrder", r -> {
      JsonObject sh = r.shop(r.s("shopIdx")), st = need("staff", "idx", r.s("dispatchStaffId"), "配送员不存在");
      List<JsonObject> l = new ArrayList<>();
      for (String no : strs(r.b(), "orderNoList")) {
        JsonObject o = need("offOrders", "orderNo", no, "订单不存在：" + no);
        if (!s(sh, "idx").equals(s(o, "shopIdx")) || (l(o, "orderStatus") != 20 && l(o, "orderStatus") != 25
            && (l(o, "orderStatus") != 30 || l(o, "havaSelfLifting") != 2))) throw new Err(409, "订单" + no + "当前不能发货");
        l.add(o);
      }
      if (l.isEmpty()) throw new Err(400, "请选择订单");
      for (JsonObject o : l) {
        if (l(o, "orderStatus") == 30) { o.addProperty("orderStatus", 40); continue; } // self-pickup order collected ("已自提")
        put(o, "orderStatus", 30, "sendTime", fmt("yyyy-MM-dd HH:mm", now()), "dispatchStaffIdx", s(st, "idx"), "dispatchStaffName", s(st, "staffName"),
            "dispatchStaffPhone", s(st, "staffPhone"));
        if (!o.has("logisticInfoList")) o.add("logisticInfoList", new JsonArray());
        o.getAsJsonArray("logisticInfoList").add(obj("data", (l(o, "havaSelfLifting") == 2 ? "商品已备好，请到店自提" : "配送员" + s(st, "staffName") + "正在配送"),
            "sendName", s(st, "staffName"), "sendPhone", s(st, "staffPhone"), "sendTime", now()));
      }
      return "发货成功";
    });
    post("api/ggpo/offlineOrder/countOrderNumber/{shopId}", r -> {
      List<JsonObject> l = where("offOrders", "shopIdx", s(r.shop(r.p[0]), "idx"));
      return obj("orderStatus20Count", by(l, "orderStatus", 20).size(), "orderStatus30Count", by(l, "orderStatus", 30).size(),
          "refundOrderStatusCount", l.stream().filter(o -> o.has("refundNo") && l(o, "refundStatus") == 5).count());
    });

    // earnings and withdrawal
    post("api/ggpo/assertorder/groupProfitOrder/{status}", r -> {
      List<JsonElement> l = new ArrayList<>();
      for (JsonObject o : by(teamOrders(r.user), "groupProfitStatus", Integer.parseInt(r.p[0]))) {
        JsonObject sh = find("shops", "idx", s(o, "shopIdx"));
        l.add(obj("shopImage", s(sh, "image"), "shopName", s(sh, "name"), "orderSub", earnSub(o, "groupProfitMoney")));
      }
      return page(l, r.i("page", 1), r.i("size", 10), false);
    });
    post("api/ggpo/assertorder/shopOfflineProfitOrder/{shopIdx}/{status}", r -> page(by(earning(r.shop(r.p[0]), "offOrders"), "profitStatus",
        Integer.parseInt(r.p[1])).stream().map(o -> earnSub(o, "profitMoney")).collect(Collectors.toList()), r.i("page", 1), r.i("size", 10), false));
    post("api/ggpo/assertorder/groupProfit", r -> {
      List<JsonObject> l = teamOrders(r.user);
      return obj("totalDeal", "" + sum(l, "orderRealFee"), "aleadyAccount", "" + (sum(by(l, "groupProfitStatus", 1), "groupProfitMoney")
          + sum(by(l, "groupProfitStatus", 2), "groupProfitMoney")), "waittingAccount", "" + sum(by(l, "groupProfitStatus", 0), "groupProfitMoney"));
    });
    post("api/ggpo/assertorder/groupOrderDetail", r -> counts(teamOrders(r.user), "groupProfitMoney", "groupProfitStatus"));
    post("api/ggpo/assertorder/queryIncome/{id}", r -> earnings(r.shop(r.p[0]), "orders"));
    post("api/ggpo/assertorder/queryOfflineIncome/{id}", r -> earnings(r.shop(r.p[0]), "offOrders"));
    post("api/ggpo/order/shopOrderDetail/{id}", r -> counts(earning(r.shop(r.p[0]), "orders"), "profitMoney", "profitStatus"));
    post("api/ggpo/order/shopOfflineOrderDetail/{id}", r -> counts(earning(r.shop(r.p[0]), "offOrders"), "profitMoney", "profitStatus"));
    post("api/ggpo/assertorder/drawMoney/{shopidx}", r -> "" + withdrawable(r.user, r.shop(r.p[0]), false));
    post("api/channelasset/queryDrawOrderProfit/{id}", r -> obj("alreadyMoney", "" + sum(where("draws", "shopIdx", s(r.shop(r.p[0]), "idx")), "amount"),
        "waittingMoney", "" + withdrawable(r.user, r.shop(r.p[0]), false)));
    post("api/channeluser/drawInfo", r -> find("drawAccounts", "userIdx", s(r.user, "idx")));
    post("api/channeluser/adddrawInfo", r -> {
      for (String k : new String[]{"cardholderName", "idNumber", "cardNumber", "bank", "phone"}) if (blank(r.s(k))) throw new Err(400, "请填写完整的提现账户信息");
      if (!r.s("idNumber").matches("\\d{17}[\\dXx]")) throw new Err(400, "身份证号格式错误");
      JsonObject a = find("drawAccounts", "userIdx", s(r.user, "idx"));
      if (a == null) t("drawAccounts").add(a = obj("idx", id(), "userIdx", s(r.user, "idx")));
      fields(a, r.b(), "cardholderName", "idNumber", "cardNumber", "bank", "branch", "phone");
      return "保存成功";
    });
    post("api/channelasset/queryDraw/{id}", r -> {
      JsonObject sh = r.shop(r.p[0]);
      List<JsonObject> l = where("draws", "shopIdx", s(sh, "idx"));
      return obj("idx", l(sh, "idx"), "shopId", l(sh, "idx"), "status", 1, "applyDrawMoney", sum(by(l, "status", 0), "amount"),
          "inDrawMoney", sum(by(l, "status", 1), "amount"), "totalDrawMoney", sum(l, "amount"));
    });
    post("api/ggpo/assertorder/drawApply/{id}", r -> {
      JsonObject sh = r.shop(r.p[0]);
      if (l(sh, "auditStatus") != 4) throw new Err(403, "店铺尚未开通会员，暂不能提现");
      if (find("drawAccounts", "userIdx", s(r.user, "idx")) == null) throw new Err(400, "请先添加提现账户");
      long have = withdrawable(r.user, sh, false);
      if (have <= 0) throw new Err(400, "暂无可提现金额");
      if (l(r.b(), "drawAmount") != have) throw new Err(400, "提现金额与可提现余额不符");
      t("draws").add(obj("idx", id(), "shopIdx", s(sh, "idx"), "userIdx", s(r.user, "idx"), "amount", withdrawable(r.user, sh, true), "status", 0,
          "createTime", now()));
      return "提现申请成功";
    });

    // group buy
    post("api/ggpo/channeluser/getGropuBuyingInfo", r -> {
      JsonObject sh = r.shop(r.s("shopIdx"));
      JsonArray out = new JsonArray();
      for (JsonObject c : rows("gbuys")) {
        List<JsonObject> in = where("ginst", i -> s(c, "idx").equals(s(i, "campaignIdx")) && s(sh, "idx").equals(s(i, "shopIdx")));
        in.sort(Comparator.comparingLong(i -> l(i, "firstGroupBuyingTime")));
        if (!in.isEmpty()) out.add(fields(obj("itemGroupGgpo", c, "openGidx", s(in.get(0), "openGidx"), "firstGroupBuyingTime", l(in.get(0), "firstGroupBuyingTime"),
            "spreadAccount", in.size(), "spreadSuccessAccount", in.stream().filter(i -> group(i).get("scuccess").getAsBoolean()).count()), c, "marketPrice", "sellingPrice"));
      }
      return out;
    });
    post("api/ggpo/channeluser/getGroupBuyingItemDetailInfo", r -> {
      JsonObject sh = r.shop(r.s("shopIdx")), c = campaign(r.s("itemGroupGgpoIdx"));
      JsonObject in = where("ginst", i -> Objects.equals(r.s("openGidx"), s(i, "openGidx")) && s(c, "idx").equals(s(i, "campaignIdx"))
          && s(sh, "idx").equals(s(i, "shopIdx"))).stream().findFirst().orElseThrow(() -> new Err(404, "群团购不存在")), g = group(in);
      long collage = l(g, "collageGroupBuyingAccount");
      return fields(obj("itemGroupGgpo", c, "openGidx", s(in, "openGidx"), "ggpoWxchatgroupList", List.of(g), "groupBuyingJournalList", in.get("journal"),
          "insufficientNumber", Math.max(0, l(c, "groupValidityNum") - collage), "partake", collage > 0, "success", g.get("scuccess"),
          "marketPrice", s(c, "marketPrice"), "sellingPrice", s(c, "sellingPrice")), g, "collageGroupBuyingAccount", "examineGroupBuyingAccount", "shareGroupBuyingAccount");
    });
    post("api/ggpo/channeluser/getShopGroupBuyingDetail", r -> {
      JsonObject sh = r.shop(r.s("shopIdx")), c = find("gbuys", "idx", r.s("itemGroupGgpoIdx"));
      if (c == null) return null;
      List<JsonObject> gs = where("ginst", i -> s(c, "idx").equals(s(i, "campaignIdx")) && s(sh, "idx").equals(s(i, "shopIdx"))).stream().map(this::group)
          .collect(Collectors.toList());
      return obj("itemGroupGgpo", c, "ggpoWxchatgroupList", gs, "spreadAccount", gs.size(), "spreadSuccessAccount",
          gs.stream().filter(g -> g.get("scuccess").getAsBoolean()).count());
    });
    post("api/ggpo/channeluser/appShareGroupbuying", r -> {
      JsonObject sh = r.shop(r.s("shopIdx")), c = campaign(r.s("itemGroupGgpoIdx"));
      JsonObject o = where("shares", x -> s(c, "idx").equals(s(x, "itemGroupGgpoIdx")) && s(sh, "idx").equals(s(x, "shopIdx"))).stream().findFirst().orElse(null);
      if (o == null) t("shares").add(o = obj("ggpoGroupBuyingIdx", id(), "itemGroupGgpoIdx", s(c, "idx"), "shopIdx", s(sh, "idx"),
          "groupDescribe", s(c, "groupDescribe"), "groupImg", s(c, "img")));
      return o;
    });

    // VIP
    post("api/ggpo/channeluseroffline/queryUserLevelUpConditions", r -> {
      List<JsonObject> l = rows("levels");
      long lv = l(r.user.getAsJsonObject("ggpoChanneluserExt"), "userLevel");
      return l.stream().filter(o -> l(o, "level") == lv + 1).findFirst().orElse(l.get(l.size() - 1));
    });
    post("api/ggpo/channeluseroffline/queryUserLevelUpData/{shopIdx}", r -> {
      JsonObject sh = r.shop(r.p[0]);
      return obj("totalDeal", sum(earning(sh, "orders"), "orderRealFee") + sum(earning(sh, "offOrders"), "orderRealFee"),
          "groupMemberNums", invitees(r.user).size(), "wxChatGruopNums", where("wxgroups", g -> s(r.user, "idx").equals(s(g, "userIdx"))
              && l(g, "wxGroupAuditStatus") == 1).size(), "score", l(r.user, "score"), "growthValue", l(r.user, "growthValue"));
    });
    post("api/ggpo/channeluseroffline/queryUserLevel", r -> t("levels"));

    // WeChat groups and invitees
    post("api/ggpo/channeluser/queryWXChatGroup", r -> page(newest(where("wxgroups", "userIdx", s(r.user, "idx"))), r.i("page", 1), r.i("size", 10), false));
    post("api/ggpo/channeluser/uploadWXChatGroup", r -> {
      if (blank(r.s("wxGroupName")) || blank(r.s("wxGroupProveImage"))) throw new Err(400, "请填写群名称并上传群截图");
      t("wxgroups").add(fields(obj("idx", id(), "userIdx", s(r.user, "idx"), "wxGroupAuditStatus", 0, "wxGroupMemberNums", 0, "status", 1, "createTime", now()),
          r.b(), "wxGroupName", "wxGroupRemark", "wxGroupProveImage"));
      return new JsonObject();
    });
    post("api/ggpo/channeluser/queryGroupMember/{status}", r -> {
      List<JsonElement> l = new ArrayList<>();
      for (JsonObject u : newest(invitees(r.user)))
        if (r.p[0].startsWith("-") || r.p[0].equals(s(u, "invitation_return_status")))
          l.add(obj("channelaccount", obj("idx", s(u, "idx"), "linkMan", s(u, "nickname"), "status", 1, "createTime", l(u, "createTime"), "channeluser", userJson(u),
              "ggpoChanneluserExt", u.get("ggpoChanneluserExt"), "channelshop", shopOf(u)), "invitation_return_status", l(u, "invitation_return_status"),
              "inviteReturnMoney", s(u, "inviteReturnMoney")));
      return page(l, r.i("page", 1), r.i("size", 10), false);
    });
    post("api/ggpo/channeluser/uploadWXGroupInfo", r -> {
      JsonObject g = need("wxgroups", "idx", r.s("idx"), "微信群不存在");
      if (!s(r.user, "idx").equals(s(g, "userIdx"))) throw new Err(403, "无权操作该微信群");
      if (blank(r.s("wxGroupProveImage"))) throw new Err(400, "请上传群截图");
      g.addProperty("wxGroupProveImage", r.s("wxGroupProveImage"));
      return new JsonObject();
    });

    // home
    post("api/ggpo/offlineuser/getOfflineOfficial/{shopIdx}", r -> fields(obj("message", "ok"), r.shop(r.p[0]), "officialCategoryOpen", "officialItemOpen",
        "officialTabOpen", "signProtocol", "tabList"));
    Fn ads = r -> arr(where("ads", a -> s(a, "code").equals(r.s("name")) && (s(a, "shopId") == null || s(a, "shopId").equals(r.s("shopId")))).stream()
        .map(a -> ad(a, r.i("page", 0), r.i("size", 10))).filter(a -> r.i("page", 0) == 0 || a.getAsJsonArray("itemBasicExtXcxes").size() > 0)
        .collect(Collectors.toList()));
    post("api/ggpo/item/ad/adSourceInfo", ads);
    post("api/ggpo/item/ad/adSource", ads);
    post("api/shop/theme/api/channel/itemthem/themListItem/{idx}", r -> themePage("themes", r));
    post("api/ggpo/item/banner/bannerListItem/{idx}", r -> themePage("banners", r));

    // map place suggestions (absolute URL in the app)
    on("GET", "ws/place/v1/suggestion", false, r -> {
      // Any non-blank key passes here, and only a blank key gets status 311; the real
      // place-suggestion service also rejects keys that are not registered with it.
      if (blank(r.q.get("key"))) return obj("status", 311, "message", "key格式错误");
      String kw = r.q.getOrDefault("keyword", ""), region = r.q.getOrDefault("region", "");
      // Results come only from the seeded places table, matched by plain substring on city,
      // province, title and address. An empty keyword or region therefore matches every place that
      // has those fields, while the real service searches its own place data.
      List<JsonObject> l = where("places", p -> (s(p, "city").contains(region) || region.contains(s(p, "city")) || s(p, "province").contains(region))
          && (s(p, "title").contains(kw) || s(p, "address").contains(kw)));
      int size = Integer.parseInt(r.q.getOrDefault("page_size", "10"));
      return obj("status", 0, "message", "query ok", "count", l.size(), "request_id", id(),
          "data", slice(l, Integer.parseInt(r.q.getOrDefault("page_index", "1")), size));
    });

    // files
    post("api/upload/upload", r -> {
      // The multipart body is split by hand on its boundary. The first part named file that has a
      // filename is kept in memory under a new id-prefixed name and served by the files route
      // until stop, rather than being written to lasting storage as a real upload service would.
      String bd = r.type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), raw = new String(r.raw, ISO_8859_1);
      for (String part : raw.split("--" + Pattern.quote(bd))) {
        int h = part.indexOf("\r\n\r\n");
        Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
        if (part.substring(0, Math.max(h, 0)).contains("name=\"file\"") && m.find()) {
          String name = id() + "-" + m.group(1).replaceAll("[^\\w.]", "_");
          files.put(name, part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1));
          return url() + "files/" + name;
        }
      }
      throw new Err(400, "没有上传文件");
    });
    on("GET", "files/(.+)", false, r -> {
      byte[] b = files.get(r.p[0]);
      if (b == null && r.p[0].matches("(s|qr)-.+\\.png")) files.put(r.p[0], b = png(r.p[0]));
      if (b == null) throw new Err(404, "文件不存在");
      return new Raw(Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(r.p[0]), "application/octet-stream"), b);
    });
  }
}
