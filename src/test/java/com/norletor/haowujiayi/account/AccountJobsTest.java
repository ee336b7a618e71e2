/*
 * Drives the app's account screens end to end, typing into views by id through the shared phone
 * helper and checking the results three ways: which activity is in front, which toast showed, and
 * whether HWJYApp still holds an account. Tests start either from a bare launch or from a
 * logged-in state. The helpers chain together. loginScreen marks the first run done so launch
 * lands on login. logIn fills and submits the form. smsCode waits for the backend to issue a code
 * before typing it. user reads one field of a users-table row by phone number.
 */
package com.norletor.haowujiayi.account;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.norletor.haowujiayi.AppTest;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.data.local.AppStorage;
import com.norletor.haowujiayi.seller.R;
import com.norletor.haowujiayi.view.login.FindPwdActivity;
import com.norletor.haowujiayi.view.login.LoginActivity;
import com.norletor.haowujiayi.view.login.RegisterActivity;
import com.norletor.haowujiayi.view.lunch.GuideActivity;
import com.norletor.haowujiayi.view.main.MainActivity;
import com.norletor.haowujiayi.view.main.plan.TotalStoreRevenueActivity;
import com.norletor.haowujiayi.view.user.UserActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: first run, start with a saved account, log in, register, reset the password, 401. */
public class AccountJobsTest extends AppTest {



    /**
     * Marking the first run done before launch makes the app open on the login screen instead of
     * the guide that firstRunShowsGuideThenLoginOnce expects.
     */
    private void loginScreen() {
        new AppStorage(HWJYApp.getInstance()).markFirstInDone();
        launch();
        waitForScreen(LoginActivity.class);
    }

    private void logIn(String mobile, String pwd) {
        phone.type("et_mobile", mobile);
        phone.type("et_pwd", pwd);
        phone.tap("btn_login");
    }

    /** Taps "获取验证码" and types the code the server issued. */
    private void smsCode(String mobile) {
        phone.type("et_mobile", mobile);
        phone.tap("tv_get_code");
        // The code is read back from the backend, so the wait must come first; typing before the
        // request reaches the backend would type null.
        assertTrue(phone.waitFor(() -> backend.lastSmsCode(mobile) != null));
        phone.type("et_smscode", backend.lastSmsCode(mobile));
    }

    /**
     * Scans the users table in order and returns the named field of the first row whose "tel"
     * equals the given number, or null when no row matches.
     */
    private JsonElement user(String tel, String field) {
        for (JsonElement u : backend.table("users")) {
            if (tel.equals(u.getAsJsonObject().get("tel").getAsString())) return u.getAsJsonObject().get(field);
        }
        return null;
    }

    @Test
    public void firstRunShowsGuideThenLoginOnce() {
        launch();
        waitForScreen(GuideActivity.class);
        // Three swipes move the guide to the page where the "img" view is tapped to leave it.
        for (int i = 0; i < 3; i++) phone.swipe(true);
        phone.tap("img");
        waitForScreen(LoginActivity.class);
        // A second launch must go straight to login, because the guide is only shown while the
        // first run is not yet marked done.
        launch();
        waitForScreen(LoginActivity.class);
    }

    @Test
    public void savedAccountOpensMainElseLogin() {
        loggedIn();
        waitForText("2小时达");

        // Storing the account again with a changed password leaves the saved credentials wrong, so
        // the relaunch must refuse them and clear the account.
        HWJYApp.getInstance().getAccount().setPassword("654321");
        HWJYApp.getInstance().setAccount(HWJYApp.getInstance().getAccount());
        launch();
        waitForScreen(LoginActivity.class);
        assertNull(HWJYApp.getInstance().getAccount());
        // Settling after the wait lets pending work run, so a later redirect away from login would
        // still fail the check below.
        phone.settle();
        assertTrue(phone.front() instanceof LoginActivity);
    }

    @Test
    public void loginWithPhoneAndPassword() {
        loginScreen();
        logIn(PHONE, PASSWORD);
        waitForScreen(MainActivity.class);
        assertNotNull(HWJYApp.getInstance().getAccount().getToken());
    }

    @Test
    public void loginRefusals() {
        loginScreen();
        // Refusals are tried in order: an empty number, a too-short number, a too-short password,
        // then a wrong password the server rejects. None may leave the login screen or store an
        // account.
        logIn("", PASSWORD);
        waitForToast("请输入手机号");
        logIn("1380000", PASSWORD);
        waitForToast("请输入正确的手机号码");
        logIn(PHONE, "12");
        waitForToast("请输入正确的密码");
        logIn(PHONE, "654321");
        waitForToast("账号或密码错误");
        assertTrue(phone.front() instanceof LoginActivity);
        assertNull(HWJYApp.getInstance().getAccount());
    }

    @Test
    public void registerHandsPhoneBackToLogin() {
        loginScreen();
        phone.tap("tv_register");
        waitForScreen(RegisterActivity.class);
        // The no-code dialog must open, and dismissing it with back must leave the form usable.
        phone.tap("tv_no_code");
        assertNotNull(phone.dialog());
        phone.back();
        smsCode("13900000000");
        phone.type("et_pwd", "abc123");
        phone.tap("btn_register");
        // The invitation code is checked three ways: missing, then unknown, then the valid one
        // that completes registration.
        waitForToast("请输入邀请码");
        phone.type("et_code", "HW9999");
        phone.tap("btn_register");
        waitForToast("邀请码无效");
        phone.type("et_code", "HW1001");
        phone.tap("btn_register");
        waitForScreen(LoginActivity.class);
        // Spaces are removed before comparing, so a spaced display of the number still matches the
        // registered one.
        assertEquals("13900000000", ((EditText) phone.find("et_mobile")).getText().toString().replace(" ", ""));
        phone.type("et_pwd", "abc123");
        phone.tap("btn_login");
        waitForScreen(MainActivity.class);
    }

    @Test
    public void resetPasswordThenLogIn() {
        loginScreen();
        phone.tap("tv_findpwd");
        waitForScreen(FindPwdActivity.class);
        smsCode(PHONE);
        phone.type("et_pwd", "newpw1");
        phone.type("et_pwd_check", "newpw2");
        phone.tap("btn_commit");
        waitForToast("两次密码不相同");
        phone.type("et_pwd_check", "newpw1");
        // Types a code that is certain to differ from the issued one: 111111 if the server issued
        // 000000, otherwise 000000.
        phone.type("et_smscode", "000000".equals(backend.lastSmsCode(PHONE)) ? "111111" : "000000");
        phone.tap("btn_commit");
        waitForToast("验证码错误");
        phone.type("et_smscode", backend.lastSmsCode(PHONE));
        phone.tap("btn_commit");
        waitForToast("密码设置成功");
        waitForScreen(LoginActivity.class);
        // Reading the backend row proves the server stored the new password, not just that a
        // success toast appeared.
        assertEquals("newpw1", user(PHONE, "pwd").getAsString());
        logIn(PHONE, "newpw1");
        waitForScreen(MainActivity.class);
    }

    @Test
    public void unauthorizedLogsOut() {
        loggedIn();
        // The bad token is sent with the request behind the mine tab; the server's refusal must
        // log out and drop the stored account.
        HWJYApp.getInstance().getAccount().setToken("expired");
        phone.tap("tab_mine");
        waitForScreen(LoginActivity.class);
        assertNull(HWJYApp.getInstance().getAccount());
        phone.settle();
        assertTrue(phone.front() instanceof LoginActivity);
    }

    @Test
    public void mainTabsAndUserPage() {
        loggedIn();
        MainActivity main = (MainActivity) phone.front();
        phone.tap("tab_plan");
        phone.tap("oil_sale");
        waitForScreen(TotalStoreRevenueActivity.class);
        phone.tap("btn_to_shop");
        waitForScreen(MainActivity.class);
        // The pager is read from the MainActivity instance kept before leaving, so its current
        // page can be checked after returning.
        ViewPager pages = main.findViewById(R.id.vp_content);
        assertTrue("shop tab", phone.waitFor(() -> pages.getCurrentItem() == 2));

        phone.tap("tab_mine");
        waitForText("好物优选南山店");
        phone.tap("iv_cover");
        waitForScreen(UserActivity.class);
        waitForText("好物店主");
        waitForText(PHONE);
        phone.type("et_nickname", "南山店主");
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The original network info is kept so it can be restored once the offline save has been
        // checked.
        shadowOf(cm).setActiveNetworkInfo(null);
        phone.tap("btn_commit");
        waitForToast("网络异常，请检查网络后重试");
        assertFalse("offline save leaves no loading dialog", ShadowDialog.getLatestDialog().isShowing());
        shadowOf(cm).setActiveNetworkInfo(online);
        phone.tap("btn_commit");
        waitForToast("资料修改成功");
        waitForScreen(MainActivity.class);
        // The new nickname must reach the backend's users row, not only the screen.
        assertEquals("南山店主", user(PHONE, "nickname").getAsString());
        assertFalse(phone.front() instanceof UserActivity);
    }
}
