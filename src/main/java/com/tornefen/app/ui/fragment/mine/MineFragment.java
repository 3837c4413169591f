/*
 * Shows the current user's profile screen and sends taps on its rows to other screens through
 * ARouter paths. The presenter fills the view: initViews asks it to load the user, and it calls
 * back showUser and the icon and visibility setters. A User posted on RxBus, such as the one
 * posted after an avatar upload, also reaches showUser. initData hides the account, trust,
 * service-center and trade rows when the cached "audit" value is "1". Every click and bus
 * subscription is bound to DESTROY_VIEW, so each ends with the view.
 */
package com.tornefen.app.ui.fragment.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.FragmentMineBinding;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.util.PictureSelectorUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.ACache;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Silences lint about the Disposable that each subscribe call returns and that is ignored here;
 * bindUntilEvent ends these subscriptions instead.
 */
@SuppressLint("CheckResult")
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.MineView{

    /**
     * Set in createView, and every other method reads its views through it, so any of them run
     * before createView would hit a null binding.
     */
    private FragmentMineBinding binding;

    /**
     * The argument bundle is empty, and nothing in this fragment reads arguments.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        // Fills the presenter field through the fragment component; see
        // MineFragmentMembersInjector. It must run before any presenter call.
        buildFragmentComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine,container,false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        binding.viewTitle.tvTitle.setText(R.string.main_tab_5);
        // The constant-first equals keeps a null cached value from throwing. Any value other than
        // "1", including no value, shows the rows.
        String audit = ACache.get(context).getAsString("audit");
        if("1".equals(audit)){
            binding.rlAccount.setVisibility(View.GONE);
            binding.rlTrust.setVisibility(View.GONE);
            binding.rlServiceCenter.setVisibility(View.GONE);

            binding.llTrade.setVisibility(View.GONE);
        }else{
            binding.rlAccount.setVisibility(View.VISIBLE);
            binding.rlTrust.setVisibility(View.VISIBLE);
            binding.rlServiceCenter.setVisibility(View.VISIBLE);

            binding.llTrade.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts the asynchronous load. The results come back through showUser and the icon
        // setters, and only while the view is attached.
        presenter.loadUserInfo();
    }

    @Override
    public void openTool() {
        ARouter.getInstance().build("/app/tool").navigation();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Receives the User that UserUpdateObserver posts after an avatar change, and any other
        // User posted on the bus, so the header refreshes without another load.
        RxBus.getDefault().toObserverable(User.class)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(this::showUser,onError);

        // This subscription has no throttleFirst, so each tap navigates.
        RxView.clicks(binding.rlTrust)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(v->openTrust(),onError);

        // throttleFirst passes the first tap and drops the taps that follow for 2000 ms, so a
        // double tap opens one screen. Most rows below repeat this pattern.
        RxView.clicks(binding.rlProduct)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v->openProduct(),onError);

        // openWeb takes a relative page path; the presenter's base URL is put in front of it.
        RxView.clicks(binding.rlAccount)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v->openWeb("csgxB/views/account/account.html"),onError);

        RxView.clicks(binding.rlReport)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v->openWeb("caishen/views/account/bordereaux.html"),onError);

        RxView.clicks(binding.rlTool)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v-> openTool(),onError);

        RxView.clicks(binding.rlSettings)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v-> openSetting(),onError);

        RxView.clicks(binding.rlServiceCenter)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v-> openServiceCenter(),onError);

        RxView.clicks(binding.rlFeedback)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v-> openPromote(),onError);

        RxView.clicks(binding.rlInfo)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v-> openUserPageAll(),onError);

        RxView.clicks(binding.rlCertification)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v-> openUserPage(),onError);

        // The head container and the avatar image both open the picker. Each has its own throttle,
        // so tapping one and then the other within two seconds opens the picker twice.
        RxView.clicks(binding.civHead)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v->pickAvatar(),onError);

        RxView.clicks(binding.civHeadImage)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(v->pickAvatar(),onError);

        // The description and header rows both open the user page with pos_show 3, with no
        // throttle.
        RxView.clicks(binding.llDec)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(v->openUserPageThird(),onError);

        RxView.clicks(binding.rlHead)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(v->openUserPageThird(),onError);

        // The four trade views pass indexes 0 to 3 as the "data" extra, in the order tvTradeAll,
        // tvTradeIng, tvTradeFinish, tvTradeClose.
        RxView.clicks(binding.tvTradeAll)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(v->openBuyTradeManager(0),onError);

        RxView.clicks(binding.tvTradeIng)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(v->openBuyTradeManager(1),onError);

        RxView.clicks(binding.tvTradeFinish)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(v->openBuyTradeManager(2),onError);

        RxView.clicks(binding.tvTradeClose)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(v->openBuyTradeManager(3),onError);
    }

    private void openBuyTradeManager(int tradeIndex){
        ARouter.getInstance().build("/shop/buyTradeManager")
                .withInt("data",tradeIndex).navigation();
    }

    private void openTrust(){
        ARouter.getInstance().build("/app/Trust").navigation();
    }

    private void openProduct(){
        ARouter.getInstance().build("/app/product").navigation();
    }

    /**
     * The presenter calls this when the model reports the test account. It hides the row even
     * where the audit check in initData showed it.
     */
    @Override
    public void hideAccountEntry() {
        binding.rlAccount.setVisibility(View.GONE);
    }

    /**
     * The presenter picks the CRM icon pair by vipStatus: 0 gives the non-VIP icon, and any other
     * value gives the VIP one.
     */
    @Override
    public void setCrmVipIcon() {
        binding.ivCrm.setImageResource(R.mipmap.app_crm_yes);
    }

    @Override
    public void setCrmNonVipIcon() {
        binding.ivCrm.setImageResource(R.mipmap.app_crm_no);
    }

    /**
     * The partner icon pair is chosen the same way, by isCautionMoney being 0 or not.
     */
    @Override
    public void setPartnerVipIcon() {
        binding.ivPartner.setImageResource(R.mipmap.app_partner_yes);
    }

    @Override
    public void setPartnerNonVipIcon() {
        binding.ivPartner.setImageResource(R.mipmap.app_partner_no);
    }

    /**
     * Builds picker options with the argument 1 and opens the picker on the hosting Activity.
     * context must be an Activity, or the cast throws.
     */
    private void pickAvatar() {
        FunctionOptions options = PictureSelectorUtils.buildPictureOptions(1);
        PictureConfig.getInstance().init(options);
        PictureConfig.getInstance().openPhoto((Activity) context,new PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(LocalMedia resultMedia) {
                // A null result is dropped, so the presenter never receives null media.
                if(null != resultMedia) {
                    presenter.uploadAvatar(resultMedia);
                }
            }

            // The list callback does nothing; only the single-result callback starts an upload.
            @Override
            public void onSelectSuccess(List<LocalMedia> resultList) {

            }
        });
    }

    /**
     * The page path is joined to the base URL with no separator added, so the base must end with
     * "/". The title text is fixed and the title bar is always shown.
     */
    private void openWeb(String targetUrl){
        ARouter.getInstance().build("/core/web").withString("web_home_url",presenter.getWebBaseUrl()+targetUrl)
                .withString("web_title_name","账户资金")
                .withBoolean("web_title_show",true).navigation();
    }

    @Override
    public void openPromote() {
        ARouter.getInstance().build("/app/promote")
                .withString("data", "1")
                .navigation();
    }

    @Override
    public void openUserPage() {
        // This uses the same /app/user route as openUserPageThird and openUserPageAll. Only
        // pos_show differs: 1 here, 3 and 0 there.
        ARouter.getInstance().build("/app/user").withInt("pos_show",1).navigation();
    }

    private void openUserPageThird(){
        ARouter.getInstance().build("/app/user").withInt("pos_show",3).navigation();
    }

    @Override
    public void openUserPageAll() {
        ARouter.getInstance().build("/app/user").withInt("pos_show",0).navigation();
    }

    @Override
    public void openSetting() {
        ARouter.getInstance().build("/app/setting").navigation();
    }

    private void openServiceCenter(){
        ARouter.getInstance().build("/app/servicecerter").navigation();
    }

    @Override
    public void showUser(User user) {
        String userName = user.getUserName();
        if(TextUtils.isEmpty(userName)){
            userName = getString(R.string.unknow);
        }
        String companyName = user.getCompanyName();
        if(TextUtils.isEmpty(companyName)){
            companyName = getString(R.string.unknow);
        }
        String userId = user.getUserId();
        if(TextUtils.isEmpty(userId)){
            userId = getString(R.string.unknow);
        }
        binding.tvUsername.setText(userName);
        binding.tvId.setText(getString(R.string.id_dec)+userId);
        binding.tvCompanyname.setText(getString(R.string.company_dec)+companyName);
        // The self-introduction has no fallback, so an empty value leaves the remark blank.
        binding.tvRemark.setText(user.getSelfIntroduction());
        // Formats the credit score with the "#" pattern through NumberFormatUtils, then appends a
        // fixed suffix.
        binding.tvTrustScore.setText(NumberFormatUtils.formatNumber(user.getCreditScore(), "#")+"分");
        // The image loads only when a URL exists, so an empty URL keeps whatever image is already
        // shown. A failed load shows the default avatar.
        if(!TextUtils.isEmpty(user.getHeadImgUrl())){
            Glide.with(context).load(user.getHeadImgUrl())
                    .error(R.mipmap.b_default_avantar)
                    .into(binding.civHeadImage);
        }
    }
}
