/*
 * Loads the membership plan screen's data and passes each result to PlanView: current VIP status,
 * level-up conditions, privilege ad codes and shop opening info. Every request goes through a
 * repository with a ResultCallback whose onFailure adds its Disposable to one shared
 * CompositeDisposable, which detach disposes. Shop and user info are shared through the HWJYApp
 * singleton. So loadVipNow fetches the shop first when no shop index is stored, and
 * loadPrivilegeAds falls back to loadUserInfo, which calls loadPrivilegeAds again once non-null
 * info arrives. AccountStore keeps the last seen user level, so a rise in level triggers a fetch
 * of level-specific privilege ads.
 */
package com.norletor.haowujiayi.presenter.membership;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.norletor.haowujiayi.data.local.AccountStore;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.ShopOpenEntity;
import com.norletor.haowujiayi.entities.response.UserInfoEntity;
import com.norletor.haowujiayi.entities.response.VIPLevelUpEntity;
import com.norletor.haowujiayi.entities.response.VIPNowEntity;
import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.home.AdRepository;
import com.norletor.haowujiayi.home.AdRepositoryImpl;
import com.norletor.haowujiayi.earnings2.EarningsRepo;
import com.norletor.haowujiayi.earnings2.EarningsRepoImpl;
import com.norletor.haowujiayi.shop.ShopService;
import com.norletor.haowujiayi.shop.ShopServiceImpl;
import com.norletor.haowujiayi.vip.VipService;
import com.norletor.haowujiayi.vip.VipServiceImpl;
import com.norletor.haowujiayi.view.main.plan.PlanView;

import java.util.Collections;
import java.util.List;

public class MembershipPresenterImpl implements MembershipPresenter {
    private PlanView view;
    private VipService vipRepository;
    private ShopService shopRepository;
    private AdRepository adRepository;
    /**
     * Shared by every request: each callback's onFailure adds its Disposable here, and detach
     * disposes them all at once.
     */
    private CompositeDisposable disposables;
    private EarningsRepo userRepository;
    /**
     * Holds the user level seen at the previous successful loadUserInfo; loadUserInfo compares
     * against it before overwriting it.
     */
    private AccountStore userLevelCache;

    public MembershipPresenterImpl(PlanView view) {
        disposables = new CompositeDisposable();
        this.view = view;
        this.vipRepository = new VipServiceImpl();
        this.shopRepository = new ShopServiceImpl();
        this.adRepository = new AdRepositoryImpl();
        this.userRepository = new EarningsRepoImpl();
        // The store is built from the view's getActivity2, so the view must already supply that
        // when the presenter is constructed.
        this.userLevelCache = new AccountStore(view.getActivity2());
    }

    @Override
    public void detach() {
        // Once disposed, a CompositeDisposable disposes any Disposable added later, so callbacks
        // that still reach onFailure after detach have theirs disposed straight away.
        disposables.dispose();
    }

    @Override
    public void loadVipNow() {
        // Without a shop index the shop has to be loaded first
        if (HWJYApp.getInstance().getShopIdx() == null) {
            shopRepository.getShopInfo(new ResultCallback<ShopOpenEntity>() {
                @Override
                public void onStart() {
                    view.onNetError();
                }

                @Override
                public void onError(int code, String msg) {
                    Logger.error(msg);
                }

                @Override
                public void onFailure(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(ShopOpenEntity entity) {
                    // A null entity ends the chain here: no VIP request is made and the view gets
                    // no callback from this method.
                    if (entity != null) {
                        HWJYApp.getInstance().setShopOpen(entity);

                        // The shop index is read only after setShopOpen has stored the entity, and
                        // only inside this success path, so the VIP request cannot start before
                        // the shop answer arrives.
                        vipRepository.getLevelUpData(HWJYApp.getInstance().getShopIdx(), new ResultCallback<VIPNowEntity>() {
                            @Override
                            public void onStart() {
                                view.onNetError();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                view.onLoadFailed();
                            }

                            @Override
                            public void onFailure(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onSuccess(VIPNowEntity entity) {
                                view.showVipNow(entity);
                            }

                            @Override
                            public void onUnauthorized() {
                                view.logout();
                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                    }
                }

                @Override
                public void onUnauthorized() {

                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            // Same callback as the nested one above; any change to how VIP results reach the view
            // has to be made in both branches.
            vipRepository.getLevelUpData(HWJYApp.getInstance().getShopIdx(), new ResultCallback<VIPNowEntity>() {
                @Override
                public void onStart() {
                    view.onNetError();
                }

                @Override
                public void onError(int code, String msg) {
                    view.onLoadFailed();
                }

                @Override
                public void onFailure(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(VIPNowEntity entity) {
                    view.showVipNow(entity);
                }

                @Override
                public void onUnauthorized() {
                    view.logout();
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    @Override
    public void loadVipLevelUp() {
        // Needs no shop index, unlike loadVipNow; failures go to onVipLevelUpFailed rather than
        // onLoadFailed, and an unauthorized answer logs the user out.
        vipRepository.getLevelUpConditions(new ResultCallback<VIPLevelUpEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                view.onVipLevelUpFailed();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(VIPLevelUpEntity entity) {
                view.showVipLevelUp(entity);
            }

            @Override
            public void onUnauthorized() {
                view.logout();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadPrivilegeAds() {
        // The ad request runs only once user info is stored in HWJYApp; otherwise loadUserInfo
        // stores it and calls back into this method, so the second pass takes this branch.
        if (HWJYApp.getInstance().getUserInfo() != null) {
            adRepository.fetchAdCodes("apppriviledge", new ResultCallback<List<AdCodeEntity>>() {
                @Override
                public void onStart() {
                    view.onNetError();
                }

                @Override
                public void onError(int code, String msg) {
                    // An error only ends the view's waiting state through onFinish; no ads are
                    // shown.
                    view.onFinish();
                }

                @Override
                public void onFailure(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(List<AdCodeEntity> entities) {
                    if (entities != null) {
                        try {
                            // Sorts in place by ascending weight, e.g. weights 3, 1, 2 become 1,
                            // 2, 3; any exception thrown while comparing is swallowed, so the view
                            // still gets the list in whatever order it was left.
                            Collections.sort(entities, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));
                        } catch (Exception e) {
                        }
                    }
                    // Reached with a null list too, so showAds receives null when the repository
                    // returns none.
                    view.showAds(entities);
                }

                @Override
                public void onUnauthorized() {

                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            loadUserInfo();
        }
    }

    @Override
    public void loadShopOpen() {
        shopRepository.getShopInfo(new ResultCallback<ShopOpenEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {
                // An error hides the empty state while a null success shows it, so the two
                // outcomes are told apart by which callback fires.
                view.hideEmpty();
            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(ShopOpenEntity entity) {
                if (entity != null) {
                    // Storing the entity puts it in the same app singleton that loadVipNow reads
                    // its shop index from.
                    HWJYApp.getInstance().setShopOpen(entity);
                    view.showShopOpen(entity);
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Public, and reached from loadPrivilegeAds when no user info is stored; errors are ignored,
     * so a failed request ends the chain without telling the view.
     */
    public void loadUserInfo() {
        userRepository.getUserInfo(new ResultCallback<UserInfoEntity>() {
            @Override
            public void onStart() {
                view.onNetError();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(UserInfoEntity userInfo) {
                // Stored before anything else, even when null, so that the loadPrivilegeAds call
                // below finds the info and does not come back here.
                HWJYApp.getInstance().setUserInfo(userInfo);
                // The user level rose above the cached one: show the privileges of the new level
                if (userInfo != null && userLevelCache.getShopLevel() >= 0
                        && userInfo.getGgpoChanneluserExt().getUserLevel() > userLevelCache.getShopLevel()) {
                    // Worked case: a cached level of 2 and a new level of 3 fetch ad codes for the
                    // key "3_privilege"; a cached level below 0 skips the fetch, and so does an
                    // equal or lower new level. This fetch uses a fresh AdRepositoryImpl rather
                    // than the adRepository field.
                    new AdRepositoryImpl().fetchAdCodes(userInfo.getGgpoChanneluserExt().getUserLevel()
                            + "_privilege", new ResultCallback<List<AdCodeEntity>>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onFailure(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(List<AdCodeEntity> entities) {
                            // The view hears about the new level only when StringUtils.isEmpty
                            // reports the list non-empty; an empty list or a failed fetch shows
                            // nothing.
                            if (!StringUtils.isEmpty(entities)) {
                                try {
                                    // Same ordering as in loadPrivilegeAds: ascending weight, with
                                    // any exception from the comparison swallowed.
                                    Collections.sort(entities, (o1, o2) -> o1.getWeight().compareTo(o2.getWeight()));
                                } catch (Exception e) {
                                }
                                view.showUserInfo(userInfo, entities);
                            }
                        }

                        @Override
                        public void onUnauthorized() {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
                if (userInfo != null) {
                    // The new level is written only after the comparison above, so the check sees
                    // the previous value; writing it first would make the two levels equal and no
                    // privilege fetch would run.
                    userLevelCache.setShopLevel(userInfo.getGgpoChanneluserExt().getUserLevel());
                }
                // Runs only when userInfo is present; with null info it would call loadUserInfo
                // again.
                if (userInfo != null) {
                    loadPrivilegeAds();
                }
            }

            @Override
            public void onUnauthorized() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
