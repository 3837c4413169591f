/*
 * Resolves Android data binding lookups against the one shared R class. getDataBinder switches on
 * an R.layout id and passes the view and component to the static bind method of the binding class
 * for that layout. getLayoutId turns a root tag of the form "layout/<name>_0" into that id, and
 * convertBrIdToString reads names from a small nested table. getLayoutId's result can go straight
 * into getDataBinder: an unknown tag gives 0, which matches no case because Android resource ids
 * are never 0, so the chain ends in null, not an exception. No instance state is kept.
 */
package android.databinding;

import android.view.View;

import carloan.com.carloan.R;

import com.tornefen.app.databinding.ActivityEventsBinding;
import com.tornefen.app.databinding.ActivityFeedBackBinding;
import com.tornefen.app.databinding.ActivityFixPwdBinding;
import com.tornefen.app.databinding.ActivityGuideBinding;
import com.tornefen.app.databinding.ActivityHelpDetailsBinding;
import com.tornefen.app.databinding.ActivityLoanBackBinding;
import com.tornefen.app.databinding.ActivityLoanCreateBinding;
import com.tornefen.app.databinding.LoanDetailsBinding;
import com.tornefen.app.databinding.LoanFailedBinding;
import com.tornefen.app.databinding.LoanSuccessfulBinding;
import com.tornefen.app.databinding.LoginBinding;
import com.tornefen.app.databinding.MainActivityBinding;
import com.tornefen.app.databinding.ActivityPersonalInfoBinding;
import com.tornefen.app.databinding.ActivityProductBinding;
import com.tornefen.app.databinding.ActivityProductCreateBinding;
import com.tornefen.app.databinding.ActivityPromoteBinding;
import com.tornefen.app.databinding.ActivityResetPwdBinding;
import com.tornefen.app.databinding.ActivityServiceCenterBinding;
import com.tornefen.app.databinding.ActivitySettingBinding;
import com.tornefen.app.databinding.ToolActivityBinding;
import com.tornefen.app.databinding.ActivityUserInfoBinding;
import com.tornefen.app.databinding.ActivityWebBinding;
import com.tornefen.app.databinding.ActivityWelcomeBinding;
import com.tornefen.app.databinding.CashLoanDetailsBinding;
import com.tornefen.app.databinding.AppActivityAboutBinding;
import com.tornefen.app.databinding.AppAccountSaveBinding;
import com.tornefen.app.databinding.AppBlackListBinding;
import com.tornefen.app.databinding.AppDiyBinding;
import com.tornefen.app.databinding.AppDiyDetailsBinding;
import com.tornefen.app.databinding.NearbyLoanBinding;
import com.tornefen.app.databinding.NearbyManagerBinding;
import com.tornefen.app.databinding.OrderHistoryBinding;
import com.tornefen.app.databinding.RankBoardBinding;
import com.tornefen.app.databinding.ScoreDisplayBinding;
import com.tornefen.app.databinding.ActivitySwitchAddressBinding;
import com.tornefen.app.databinding.ActivityTrustBinding;
import com.tornefen.app.databinding.ActivityTrustDetailsBinding;
import com.tornefen.app.databinding.ActivityTrustManagerBinding;
import com.tornefen.app.databinding.TrustMsgListBinding;
import com.tornefen.app.databinding.TrustStepBinding;
import com.tornefen.app.databinding.CrmPopTimeChooseBinding;
import com.tornefen.app.databinding.ConversationListBinding;
import com.tornefen.app.databinding.CardDiyBinding;
import com.tornefen.app.databinding.DiyBinding;
import com.tornefen.app.databinding.PeerBinding;
import com.tornefen.app.databinding.FragmentPotentialCustomersBinding;
import com.tornefen.app.databinding.FragmentTrustRuleBinding;
import com.tornefen.app.databinding.ItemCreateTextSingleBinding;
import com.tornefen.app.databinding.ItemCreateTextSingleNumberBinding;
import com.tornefen.app.databinding.ItemProductTitleBinding;
import com.tornefen.app.databinding.AppManagerViewTitleBinding;
import com.tornefen.app.databinding.LoantypePopBinding;
import com.tornefen.app.databinding.AppMorePopBinding;
import com.tornefen.app.databinding.AppPopDiyEditBinding;
import com.tornefen.app.databinding.AppProductEmptyListBinding;
import com.tornefen.app.databinding.AppRankBoardFootBinding;
import com.tornefen.app.databinding.AppRankBoardHeadBinding;
import com.tornefen.app.databinding.AppSearchTitleRealBinding;
import com.tornefen.app.databinding.TrustStepHeadBinding;
import com.tornefen.app.databinding.CrmPagerTopFirstBinding;
import com.tornefen.app.databinding.CrmPagerTopSecondBinding;
import com.tornefen.app.databinding.CrmPagerTopStatisticsBinding;
import com.tornefen.app.databinding.CrmPagerTopThreeBinding;
import com.tornefen.app.databinding.CrmTitleBinding;
import com.tornefen.app.databinding.DefaultLoadingBinding;
import com.tornefen.app.databinding.DialogActivityBinding;
import com.tornefen.app.databinding.DialogBuyCrmBinding;
import com.tornefen.app.databinding.DialogExpireCrmBinding;
import com.tornefen.app.databinding.DialogExpireExperienceCrmBinding;
import com.tornefen.app.databinding.FootCalculateBinding;
import com.tornefen.app.databinding.FootLoanDetailsBinding;
import com.tornefen.app.databinding.FootLoanNextBinding;
import com.tornefen.app.databinding.FootLoanSubmitBinding;
import com.tornefen.app.databinding.FragmentCashLoanBinding;
import com.tornefen.app.databinding.FragmentCompanyChooseBinding;
import com.tornefen.app.databinding.FragmentCreditBinding;
import com.tornefen.app.databinding.FragmentCrmBinding;
import com.tornefen.app.databinding.FragmentCustomerListBinding;
import com.tornefen.app.databinding.FragmentEventsBinding;
import com.tornefen.app.databinding.FragmentMineBinding;
import com.tornefen.app.databinding.FragmentMissionBinding;
import com.tornefen.app.databinding.FragmentOrderBinding;
import com.tornefen.app.databinding.FragmentPersonalInfoBinding;
import com.tornefen.app.databinding.FragmentPickUpBinding;
import com.tornefen.app.databinding.FragmentPromoteBinding;
import com.tornefen.app.databinding.FragmentSingleBinding;
import com.tornefen.app.databinding.FragmentThrowLoanBinding;
import com.tornefen.app.databinding.FragmentUserAuthenticationBinding;
import com.tornefen.app.databinding.FragmentUserInfoBinding;
import com.tornefen.app.databinding.FragmentUserModifyBinding;
import com.tornefen.app.databinding.HeadLoanDetailsBinding;
import com.tornefen.app.databinding.InitBinding;
import com.tornefen.app.databinding.PopCashLoanFilter2Binding;
import com.tornefen.app.databinding.PopCashLoanFilterBinding;
import com.tornefen.app.databinding.PopConfirmDialogBinding;
import com.tornefen.app.databinding.PopCreditCardFilterBinding;
import com.tornefen.app.databinding.PopImgShowBinding;
import com.tornefen.app.databinding.PopLoanDetailBinding;
import com.tornefen.app.databinding.TitleCrmFragmentBinding;
import com.tornefen.app.databinding.ViewTitleBinding2;
import com.tornefen.app.databinding.WebviewTitleBinding;
import com.tornefen.auth.binding.ActivityAccountSaveBinding;
import com.tornefen.auth.binding.AuthActivityChooseUserTypeBinding;
import com.tornefen.auth.binding.AuthActivityFeedbackBinding;
import com.tornefen.auth.binding.AuthActivityFixPwdBinding;
import com.tornefen.auth.binding.AuthActivityGuideBinding;
import com.tornefen.auth.binding.AuthActivityLoginBinding;
import com.tornefen.auth.binding.AuthActivityManagerRegisterBinding;
import com.tornefen.auth.binding.PayPwdBinding;
import com.tornefen.auth.binding.ResetPwdBinding;
import com.tornefen.auth.binding.SettingBinding;
import com.tornefen.auth.binding.SwitchStatusBinding;
import com.tornefen.auth.binding.ActivityVerifyCodeBinding;
import com.tornefen.auth.binding.AuthActivityWelcomeBinding;
import com.tornefen.auth.binding.ViewTitleBinding;
import com.tornefen.auth.binding.ViewTitleWhiteBinding;
import com.tornefen.client.databinding.AboutActivityBinding;
import com.tornefen.client.databinding.BorrowingToolsBinding;
import com.tornefen.client.databinding.CashLoanActivityBinding;
import com.tornefen.client.databinding.CashWebBinding;
import com.tornefen.client.databinding.ClientBinding;
import com.tornefen.client.databinding.FeedbackBinding;
import com.tornefen.client.databinding.HelpBinding;
import com.tornefen.client.databinding.HelpDetailsBinding;
import com.tornefen.client.databinding.IdAuthenticationBinding;
import com.tornefen.client.databinding.LoanCreateBinding;
import com.tornefen.client.databinding.MassTextHistoryBinding;
import com.tornefen.client.databinding.MyLoanBinding;
import com.tornefen.client.databinding.NearbyManagerDetailsBinding;
import com.tornefen.client.databinding.PromoteListBinding;
import com.tornefen.client.databinding.SearchManagerBinding;
import com.tornefen.client.databinding.ClientActivitySwitchAddressBinding;
import com.tornefen.client.databinding.ClientActivityTicketListBinding;
import com.tornefen.client.databinding.ClientAdapterTicketEmptyBinding;
import com.tornefen.client.databinding.ClientDefaultLoadingBinding;
import com.tornefen.client.databinding.ClientFootLoanNextBinding;
import com.tornefen.client.databinding.ClientFootLoanSubmitBinding;
import com.tornefen.client.databinding.ClientFragmentConversationBinding;
import com.tornefen.client.databinding.ConversationListFragmentBinding;
import com.tornefen.client.databinding.ExtraServerFragmentBinding;
import com.tornefen.client.databinding.HelpFragmentBinding;
import com.tornefen.client.databinding.FragmentLoanBinding;
import com.tornefen.client.databinding.FragmentLoanCreateBinding;
import com.tornefen.client.databinding.FragmentMyBinding;
import com.tornefen.client.databinding.FragmentMyLoanBinding;
import com.tornefen.client.databinding.FragmentRecommendBinding;
import com.tornefen.client.databinding.FragmentWebBinding;
import com.tornefen.client.databinding.ItemCreateChoiceBinding;
import com.tornefen.client.databinding.ItemCreateTimeYmdBinding;
import com.tornefen.client.databinding.ItemCreateTitleBinding;
import com.tornefen.client.databinding.ItemCreateTopBinding;
import com.tornefen.client.databinding.LoanOrderCreateHeaderBinding;
import com.tornefen.client.databinding.LoanTypePopBinding;
import com.tornefen.client.databinding.MorePopBinding;
import com.tornefen.client.databinding.CashLoanFilter2PopBinding;
import com.tornefen.client.databinding.CustomerChoicePopBinding;
import com.tornefen.client.databinding.ImgShowPopBinding;
import com.tornefen.client.databinding.PopLoanFilterBinding;
import com.tornefen.client.databinding.DialogClientBinding;
import com.tornefen.core.databinding.CoreActivityCustomerPayBinding;
import com.tornefen.core.databinding.CoreActivityWebBinding;
import com.tornefen.core.databinding.CoreBaseDialogBinding;
import com.tornefen.core.databinding.CoreConversationHeaderBinding;
import com.tornefen.core.databinding.LoadingBinding;
import com.tornefen.core.databinding.MemberBuyDialogBinding;
import com.tornefen.core.databinding.WebFragmentBinding;
import com.tornefen.core.databinding.OftenUsePagerBinding;
import com.tornefen.core.databinding.ImageShowPopupBinding;
import com.tornefen.core.databinding.PayPwdPopupBinding;
import com.tornefen.core.databinding.RedOpenPopupBinding;
import com.tornefen.core.databinding.TitleBinding;
import com.tornefen.core.databinding.CoreWebviewTitleBinding;
import com.tornefen.crm.databinding.CrmActivityCallHistoryBinding;
import com.tornefen.crm.databinding.CreateCustomerBinding;
import com.tornefen.crm.databinding.CreateLoanBinding;
import com.tornefen.crm.databinding.CreateTargetBinding;
import com.tornefen.crm.databinding.CrmActivityCrmBinding;
import com.tornefen.crm.databinding.CrmActivityCustomerDetailsBinding;
import com.tornefen.crm.databinding.CrmActivityCustomerKeepRecordBinding;
import com.tornefen.crm.databinding.CrmActivityInfoDetailsBinding;
import com.tornefen.crm.databinding.LoanDetailsBinding2;
import com.tornefen.crm.databinding.LoanDetailsEditBinding;
import com.tornefen.crm.databinding.LoanManagementBinding;
import com.tornefen.crm.databinding.MassSmsBinding;
import com.tornefen.crm.databinding.MyConcernBinding;
import com.tornefen.crm.databinding.MyCustomerBinding;
import com.tornefen.crm.databinding.RecyclePoolBinding;
import com.tornefen.crm.databinding.MySmsBinding;
import com.tornefen.crm.databinding.NotificationBinding;
import com.tornefen.crm.databinding.NotificationListBinding;
import com.tornefen.crm.databinding.OpenSeaBinding;
import com.tornefen.crm.databinding.OpenSeaFeedbackBinding;
import com.tornefen.crm.databinding.RecordDetailsBinding;
import com.tornefen.crm.databinding.RecordDetailsEditBinding;
import com.tornefen.crm.databinding.ScheduleAddBinding;
import com.tornefen.crm.databinding.ActivityScheduleBinding;
import com.tornefen.crm.databinding.ActivityScheduleDetailsBinding;
import com.tornefen.crm.databinding.CrmActivityScheduleDetailsEditBinding;
import com.tornefen.crm.databinding.CrmActivityScheduleDetailsMoreBinding;
import com.tornefen.crm.databinding.CrmActivityScheduleTimeConfigBinding;
import com.tornefen.crm.databinding.CrmActivitySearchCustomerBinding;
import com.tornefen.crm.databinding.ActivitySearchLoanBinding;
import com.tornefen.crm.databinding.ActivitySearchScheduleBinding;
import com.tornefen.crm.databinding.ActivitySelectCustomerBinding;
import com.tornefen.crm.databinding.ActivitySendSmsBinding;
import com.tornefen.crm.databinding.ActivityShare2seaBinding;
import com.tornefen.crm.databinding.ActivityTargetBinding;
import com.tornefen.crm.databinding.ActivityTargetDetailsBinding;
import com.tornefen.crm.databinding.CustomerDetailsFooterBinding;
import com.tornefen.crm.databinding.CustomerDetailsRecordHeadBinding;
import com.tornefen.crm.databinding.DrawerFilterCustomerListBinding;
import com.tornefen.crm.databinding.DrawerFilterLoanManagementBinding;
import com.tornefen.crm.databinding.FilterOpenSeaBinding;
import com.tornefen.crm.databinding.CrmFragmentBinding;
import com.tornefen.crm.databinding.CustomerDetailsBinding;
import com.tornefen.crm.databinding.CustomerDetailsLoanBinding;
import com.tornefen.crm.databinding.CustomerDetailsMoreBinding;
import com.tornefen.crm.databinding.CustomerDetailsRecordBinding;
import com.tornefen.crm.databinding.CustomerDetailsScheduleBinding;
import com.tornefen.crm.databinding.CustomerListBinding;
import com.tornefen.crm.databinding.CreateChoiceItemBinding;
import com.tornefen.crm.databinding.CreateTextSingleNumberItemBinding;
import com.tornefen.crm.databinding.CrmItemCreateTimeYmdBinding;
import com.tornefen.crm.databinding.CrmItemCreateTitleBinding;
import com.tornefen.crm.databinding.CrmPopCommonChooseBinding;
import com.tornefen.crm.databinding.CrmPopCustomerChoiceBinding;
import com.tornefen.crm.databinding.CrmPopCustomerDetailsMenuBinding;
import com.tornefen.crm.databinding.CrmPopImgShowBinding;
import com.tornefen.crm.databinding.CrmPopScheduleMenuBinding;
import com.tornefen.crm.databinding.CrmPopSortCustomerListBinding;
import com.tornefen.crm.databinding.CrmPopSortLoanManagementBinding;
import com.tornefen.crm.databinding.CrmPopSortMyConcernListBinding;
import com.tornefen.crm.databinding.CrmPopSortRecyclePoolBinding;
import com.tornefen.crm.databinding.CrmRecyclePoolFootBinding;
import com.tornefen.crm.databinding.CrmSearchLoanTitleBinding;
import com.tornefen.im.binding.ConversationBinding;
import com.tornefen.im.binding.FocusBinding;
import com.tornefen.im.binding.ImActivityRedPacketDetailsBinding;
import com.tornefen.im.binding.ImActivitySearchFoucsBinding;
import com.tornefen.im.binding.ImActivitySearchFriendBinding;
import com.tornefen.im.binding.ImActivitySearchHistoryBinding;
import com.tornefen.im.binding.ImActivitySendSingleEnvelopesBinding;
import com.tornefen.im.binding.ImActivitySubConversationListBinding;
import com.tornefen.im.binding.SystemMessageActivityBinding;
import com.tornefen.im.binding.TransferAccountActivityBinding;
import com.tornefen.im.binding.TransferAccountDetailsActivityBinding;
import com.tornefen.im.binding.UserDetailsActivityBinding;
import com.tornefen.im.binding.UserRemarkBinding;
import com.tornefen.im.binding.FocusRecyclerBinding;
import com.tornefen.im.binding.LoanNotifyBinding;
import com.tornefen.im.binding.LoanNotifyRecyclerBinding;
import com.tornefen.im.binding.SystemMessageRecyclerBinding;
import com.tornefen.im.binding.CommentHeadBinding;
import com.tornefen.im.binding.AddOftenUseBinding;
import com.tornefen.im.binding.PopPaySuccessfulBinding;
import com.tornefen.im.binding.PopPayWayChooseBinding;
import com.tornefen.im.binding.SearchTitleFocusBinding;
import com.tornefen.im.binding.SearchTitleHistoryBinding;
import com.tornefen.shop.databinding.ShopActivityApplyMoneyBinding;
import com.tornefen.shop.databinding.BuyTradeDetailsBinding;
import com.tornefen.shop.databinding.BuyTradeDetailsContentBinding;
import com.tornefen.shop.databinding.BuyTradeManagerBinding;
import com.tornefen.shop.databinding.CreateProductBinding;
import com.tornefen.shop.databinding.LookCredentialsBinding;
import com.tornefen.shop.databinding.MainBinding;
import com.tornefen.shop.databinding.OrderDetailsBinding;
import com.tornefen.shop.databinding.OrderDetailsBottomBinding;
import com.tornefen.shop.databinding.OrderDetailsCenterBinding;
import com.tornefen.shop.databinding.OrderDetailsTopBinding;
import com.tornefen.shop.databinding.OrderManagerBinding;
import com.tornefen.shop.databinding.ProductDetailsBinding;
import com.tornefen.shop.databinding.ProductDetailsRemarkBinding;
import com.tornefen.shop.databinding.ProductDetailsStepBinding;
import com.tornefen.shop.databinding.ProductDetailsTargetBinding;
import com.tornefen.shop.databinding.ProductDetailsTitleBinding;
import com.tornefen.shop.databinding.ProductManagerBinding;
import com.tornefen.shop.databinding.ReturnMoneyBinding;
import com.tornefen.shop.databinding.TinyShopSettingBinding;
import com.tornefen.shop.databinding.TradeDetailsBinding;
import com.tornefen.shop.databinding.TradeDetailsContentBinding;
import com.tornefen.shop.databinding.TradeManagerBinding;
import com.tornefen.shop.databinding.DialogEvaluationBinding;
import com.tornefen.shop.databinding.FragmentBuyTradeManagerBinding;
import com.tornefen.shop.databinding.ShopFragmentTradeManagerBinding;
import com.tornefen.shop.databinding.ShopItemCreateChoiceBinding;
import com.tornefen.shop.databinding.ShopItemCreateTextSingleNumberBinding;
import com.tornefen.shop.databinding.ShopItemCreateTimeYmdBinding;
import com.tornefen.shop.databinding.ShopItemCreateTitleBinding;
import com.tornefen.shop.databinding.ShopListEmptyBinding;
import com.tornefen.shop.databinding.ShopPopCustomerChoiceBinding;
import com.tornefen.shop.databinding.ShopPopImgShowBinding;
import com.tornefen.shop.databinding.ShopPopOpenBinding;
import com.tornefen.shop.databinding.ShopPopPhoneCallBinding;
import com.tornefen.zxing.databinding.ActivityCodeGeneratedBinding;
import com.tornefen.zxing.databinding.ActivityPromoteCodeBinding;

// Maps layout resources and layout tags to their binding classes.
class DataBinderMapper {

    /**
     * The app's minimum SDK, read by ViewDataBinding when it is first loaded.
     */
    static final int TARGET_MIN_SDK = 16;


    /**
     * Holds the name table for convertBrIdToString(int), indexed by local id. Index 0 is "_all", and there are no
     * other entries. A new name must be appended at the next index, so ids already handed out keep
     * resolving to the same string.
     */
    private static class a_2 {
        /**
         * Only convertBrIdToString reads this array, and its length is the sole bound on valid
         * ids, so an id is valid exactly when it is at least 0 and below the array length. Because
         * the array sits in a nested static class, Java builds it the first time a_2.a is touched,
         * not when DataBinderMapper loads. The field is not final; it is private to this top-level
         * class, and each call reads the current array, length included.
         */
        static String[] a = {
                "_all"
        };
    }

    /**
     * Has no body and sets nothing, since the class has no instance fields. Any two instances give
     * identical answers for every call, because every method reads only R constants, string
     * literals and the static table in a_2.
     */
    public DataBinderMapper() {

    }

    /**
     * Picks the binding class for an inflated layout and binds the given view to it through that
     * class's static bind(view, component). The id must be an R.layout value. Any id not listed
     * falls to default and returns null, so a layout that is missing here produces no binding and
     * raises no error. Every layout that has a binding class needs a case here and a matching tag
     * case in getLayoutId(String); if either is missing, lookups for that layout fail quietly.
     */
    public ViewDataBinding getDataBinder(final DataBindingComponent component, View view, int id) {
        // Declared without a value. Every case and the default assign it before the single return
        // below, so Java's definite-assignment check proves that no path returns an unset
        // variable. A new case that breaks without assigning would stop the file compiling; it
        // would not return a stale value.
        ViewDataBinding binding;
        // Case labels in an int switch must be compile-time constants and pairwise distinct. This
        // switch therefore only compiles against an R whose layout fields are final and unique.
        // Layouts from the app, auth, client, core, crm, im, shop and zxing binding packages all
        // share that id space. Each case ends in break. Dropping one lets control fall into the
        // next case, which binds the same view again with the next case's class and returns that
        // binding instead.
        switch (id) {
            // The binding class name does not follow mechanically from the layout name here:
            // activity_cash_loan_details goes to CashLoanDetailsBinding, not to a class named
            // after the layout. Such pairs can only be read off these cases, so they cannot be
            // rebuilt from a naming rule.
            case R.layout.activity_cash_loan_details:
                binding = CashLoanDetailsBinding.bind(view, component);
                break;
            case R.layout.activity_events:
                binding = ActivityEventsBinding.bind(view, component);
                break;
            case R.layout.activity_feed_back:
                binding = ActivityFeedBackBinding.bind(view, component);
                break;
            case R.layout.activity_fix_pwd:
                binding = ActivityFixPwdBinding.bind(view, component);
                break;
            case R.layout.activity_guide:
                binding = ActivityGuideBinding.bind(view, component);
                break;
            case R.layout.activity_help_details:
                binding = ActivityHelpDetailsBinding.bind(view, component);
                break;
            case R.layout.activity_loan_back:
                binding = ActivityLoanBackBinding.bind(view, component);
                break;
            case R.layout.activity_loan_create:
                binding = ActivityLoanCreateBinding.bind(view, component);
                break;
            // The simple name LoanDetailsBinding resolves through the imports to the app package's
            // class. The client and crm packages each have a class of that name too, and Java
            // rejects two single-type imports with the same simple name. Those two are written
            // fully qualified further down.
            case R.layout.activity_loan_details:
                binding = LoanDetailsBinding.bind(view, component);
                break;
            case R.layout.activity_loan_failed:
                binding = LoanFailedBinding.bind(view, component);
                break;
            case R.layout.activity_loan_successful:
                binding = LoanSuccessfulBinding.bind(view, component);
                break;
            case R.layout.activity_login:
                binding = LoginBinding.bind(view, component);
                break;
            // The app's main layout binds through MainActivityBinding, while shop_activity_main
            // below binds through the shop package's MainBinding. The two layouts get different
            // ids and different classes even though both are main screens.
            case R.layout.activity_main:
                binding = MainActivityBinding.bind(view, component);
                break;
            // Written fully qualified because the imported simple name PayPwdBinding belongs to
            // the auth package and is used for auth_activity_pay_pwd. Shortening this line to
            // PayPwdBinding would compile but bind activity_pay_pwd with the auth class.
            case R.layout.activity_pay_pwd:
                binding = com.tornefen.app.databinding.PayPwdBinding.bind(view, component);
                break;
            case R.layout.activity_personal_info:
                binding = ActivityPersonalInfoBinding.bind(view, component);
                break;
            case R.layout.activity_product:
                binding = ActivityProductBinding.bind(view, component);
                break;
            case R.layout.activity_product_create:
                binding = ActivityProductCreateBinding.bind(view, component);
                break;
            case R.layout.activity_promote:
                binding = ActivityPromoteBinding.bind(view, component);
                break;
            case R.layout.activity_reset_pwd:
                binding = ActivityResetPwdBinding.bind(view, component);
                break;
            case R.layout.activity_service_center:
                binding = ActivityServiceCenterBinding.bind(view, component);
                break;
            case R.layout.activity_setting:
                binding = ActivitySettingBinding.bind(view, component);
                break;
            // activity_tool reverses the word order in its class name, ToolActivityBinding. A
            // search for ActivityToolBinding finds nothing, so this case is the link to follow
            // when changing that screen's binding.
            case R.layout.activity_tool:
                binding = ToolActivityBinding.bind(view, component);
                break;
            case R.layout.activity_user_info:
                binding = ActivityUserInfoBinding.bind(view, component);
                break;
            case R.layout.activity_web:
                binding = ActivityWebBinding.bind(view, component);
                break;
            case R.layout.activity_welcome:
                binding = ActivityWelcomeBinding.bind(view, component);
                break;
            case R.layout.app_activity_about:
                binding = AppActivityAboutBinding.bind(view, component);
                break;
            // app_activity_account_save binds through the app package's AppAccountSaveBinding. The
            // similar auth_activity_account_save binds through the auth package's
            // ActivityAccountSaveBinding. Two layouts, two ids, two classes, with no name
            // collision, so neither needs qualifying.
            case R.layout.app_activity_account_save:
                binding = AppAccountSaveBinding.bind(view, component);
                break;
            case R.layout.app_activity_black_list:
                binding = AppBlackListBinding.bind(view, component);
                break;
            // app_activity_d_i_y uses AppDiyBinding and app_fragment_d_i_y uses DiyBinding. The
            // underscored letters in the layout names do not appear in either class name.
            case R.layout.app_activity_d_i_y:
                binding = AppDiyBinding.bind(view, component);
                break;
            case R.layout.app_activity_diy_details:
                binding = AppDiyDetailsBinding.bind(view, component);
                break;
            // NearbyLoanBinding here is the app package's class, picked by the import.
            // client_activity_nearby_loan further down needs the fully qualified client class
            // because the simple name is already taken.
            case R.layout.app_activity_nearby_loan:
                binding = NearbyLoanBinding.bind(view, component);
                break;
            case R.layout.app_activity_nearby_manager:
                binding = NearbyManagerBinding.bind(view, component);
                break;
            case R.layout.app_activity_order_history:
                binding = OrderHistoryBinding.bind(view, component);
                break;
            case R.layout.app_activity_rank_board:
                binding = RankBoardBinding.bind(view, component);
                break;
            case R.layout.app_activity_score_display:
                binding = ScoreDisplayBinding.bind(view, component);
                break;
            // The app and client switch-address layouts avoid a clash through the class names
            // themselves. The client class is ClientActivitySwitchAddressBinding, so both can be
            // imported and neither case qualifies its class.
            case R.layout.app_activity_switch_address:
                binding = ActivitySwitchAddressBinding.bind(view, component);
                break;
            case R.layout.app_activity_trust:
                binding = ActivityTrustBinding.bind(view, component);
                break;
            case R.layout.app_activity_trust_details:
                binding = ActivityTrustDetailsBinding.bind(view, component);
                break;
            // The layout name app_activity_trust_mananger and the class name
            // ActivityTrustManagerBinding are spelled differently. The R constant must keep the
            // layout's spelling or the case will not compile.
            case R.layout.app_activity_trust_mananger:
                binding = ActivityTrustManagerBinding.bind(view, component);
                break;
            case R.layout.app_activity_trust_msg_list:
                binding = TrustMsgListBinding.bind(view, component);
                break;
            case R.layout.app_activity_trust_step:
                binding = TrustStepBinding.bind(view, component);
                break;
            // The layout carries a crm segment, but the import puts CrmPopTimeChooseBinding in the
            // app package. The binding package follows the module that owns the layout, not the
            // words inside its name.
            case R.layout.app_crm_pop_time_choose:
                binding = CrmPopTimeChooseBinding.bind(view, component);
                break;
            // ConversationListBinding is the app package's class through the import.
            // im_activity_conversation_list uses the im package's class of the same simple name,
            // written fully qualified. client_fragment_conversation_list uses its own distinct
            // class, ConversationListFragmentBinding.
            case R.layout.app_fragment_conversation_list:
                binding = ConversationListBinding.bind(view, component);
                break;
            // The layout is spelled app_fragment_crad_diy while the class is CardDiyBinding, so a
            // text search for one name will not find the other.
            case R.layout.app_fragment_crad_diy:
                binding = CardDiyBinding.bind(view, component);
                break;
            case R.layout.app_fragment_d_i_y:
                binding = DiyBinding.bind(view, component);
                break;
            case R.layout.app_fragment_peer:
                binding = PeerBinding.bind(view, component);
                break;
            case R.layout.app_fragment_potential_customers:
                binding = FragmentPotentialCustomersBinding.bind(view, component);
                break;
            case R.layout.app_fragment_trust_rule:
                binding = FragmentTrustRuleBinding.bind(view, component);
                break;
            case R.layout.app_item_create_text_single:
                binding = ItemCreateTextSingleBinding.bind(view, component);
                break;
            // This simple name is the app package's class. The client layout of the same shape is
            // qualified below, while crm and shop use the distinct names
            // CreateTextSingleNumberItemBinding and ShopItemCreateTextSingleNumberBinding, so they
            // need no qualification.
            case R.layout.app_item_create_text_single_number:
                binding = ItemCreateTextSingleNumberBinding.bind(view, component);
                break;
            case R.layout.app_item_product_title:
                binding = ItemProductTitleBinding.bind(view, component);
                break;
            case R.layout.app_loantype_pop:
                binding = LoantypePopBinding.bind(view, component);
                break;
            case R.layout.app_manager_view_title:
                binding = AppManagerViewTitleBinding.bind(view, component);
                break;
            case R.layout.app_more_pop:
                binding = AppMorePopBinding.bind(view, component);
                break;
            case R.layout.app_pop_diy_edit:
                binding = AppPopDiyEditBinding.bind(view, component);
                break;
            case R.layout.app_product_empty_list:
                binding = AppProductEmptyListBinding.bind(view, component);
                break;
            case R.layout.app_rank_board_foot:
                binding = AppRankBoardFootBinding.bind(view, component);
                break;
            case R.layout.app_rank_board_head:
                binding = AppRankBoardHeadBinding.bind(view, component);
                break;
            case R.layout.app_search_title_real:
                binding = AppSearchTitleRealBinding.bind(view, component);
                break;
            case R.layout.app_trust_step_head:
                binding = TrustStepHeadBinding.bind(view, component);
                break;
            case R.layout.app_view_title:
                // Fully qualified because the imported ViewTitleBinding is the auth class used for
                // auth_view_title. The client, crm, im and zxing view titles are each qualified
                // the same way, and the plain view_title layout uses ViewTitleBinding2.
                binding = com.tornefen.app.databinding.ViewTitleBinding.bind(view, component);
                break;
            // The auth and im binding classes come from packages ending in .binding, not
            // .databinding. ActivityAccountSaveBinding here is therefore
            // com.tornefen.auth.binding.ActivityAccountSaveBinding.
            case R.layout.auth_activity_account_save:
                binding = ActivityAccountSaveBinding.bind(view, component);
                break;
            case R.layout.auth_activity_choose_user_type:
                binding = AuthActivityChooseUserTypeBinding.bind(view, component);
                break;
            case R.layout.auth_activity_feedback:
                binding = AuthActivityFeedbackBinding.bind(view, component);
                break;
            case R.layout.auth_activity_fix_pwd:
                binding = AuthActivityFixPwdBinding.bind(view, component);
                break;
            case R.layout.auth_activity_guide:
                binding = AuthActivityGuideBinding.bind(view, component);
                break;
            case R.layout.auth_activity_login:
                binding = AuthActivityLoginBinding.bind(view, component);
                break;
            case R.layout.auth_activity_manager_register:
                binding = AuthActivityManagerRegisterBinding.bind(view, component);
                break;
            // This PayPwdBinding is the auth package's class, the one the import names. The app
            // layout activity_pay_pwd uses the app class of the same simple name, written in full
            // further up.
            case R.layout.auth_activity_pay_pwd:
                binding = PayPwdBinding.bind(view, component);
                break;
            case R.layout.auth_activity_reset_pwd:
                binding = ResetPwdBinding.bind(view, component);
                break;
            // SettingBinding resolves to the auth class. The app's activity_setting avoids the
            // clash through the name ActivitySettingBinding, while client_activity_setting shares
            // the simple name and is written fully qualified below.
            case R.layout.auth_activity_setting:
                binding = SettingBinding.bind(view, component);
                break;
            case R.layout.auth_activity_switch_status:
                binding = SwitchStatusBinding.bind(view, component);
                break;
            case R.layout.auth_activity_verify_code:
                binding = ActivityVerifyCodeBinding.bind(view, component);
                break;
            case R.layout.auth_activity_welcome:
                binding = AuthActivityWelcomeBinding.bind(view, component);
                break;
            // The only view-title layout whose class is written unqualified, because its class is
            // the ViewTitleBinding the imports name. Moving that import to another package would
            // silently rebind this layout with a different class.
            case R.layout.auth_view_title:
                binding = ViewTitleBinding.bind(view, component);
                break;
            case R.layout.auth_view_title_white:
                binding = ViewTitleWhiteBinding.bind(view, component);
                break;
            // The client_ layouts start here. Their classes come from
            // com.tornefen.client.databinding, and some of them drop the Client prefix from the
            // class name, as AboutActivityBinding does here.
            case R.layout.client_activity_about:
                binding = AboutActivityBinding.bind(view, component);
                break;
            case R.layout.client_activity_borrowing_tools:
                binding = BorrowingToolsBinding.bind(view, component);
                break;
            case R.layout.client_activity_cash_loan:
                binding = CashLoanActivityBinding.bind(view, component);
                break;
            case R.layout.client_activity_cash_web:
                binding = CashWebBinding.bind(view, component);
                break;
            case R.layout.client_activity_client:
                binding = ClientBinding.bind(view, component);
                break;
            case R.layout.client_activity_feedback:
                binding = FeedbackBinding.bind(view, component);
                break;
            case R.layout.client_activity_help:
                binding = HelpBinding.bind(view, component);
                break;
            case R.layout.client_activity_help_details:
                binding = HelpDetailsBinding.bind(view, component);
                break;
            case R.layout.client_activity_id_authentication:
                binding = IdAuthenticationBinding.bind(view, component);
                break;
            case R.layout.client_activity_loan_create:
                binding = LoanCreateBinding.bind(view, component);
                break;
            case R.layout.client_activity_loan_details:
                // Qualified because the simple name LoanDetailsBinding is taken by the app import.
                // With three same-named classes (app, client, crm), the package prefix is the only
                // thing telling these cases apart.
                binding = com.tornefen.client.databinding.LoanDetailsBinding.bind(view, component);
                break;
            case R.layout.client_activity_mass_text_history:
                binding = MassTextHistoryBinding.bind(view, component);
                break;
            case R.layout.client_activity_my_loan:
                binding = MyLoanBinding.bind(view, component);
                break;
            case R.layout.client_activity_nearby_loan:
                // Qualified because the app package's NearbyLoanBinding holds the simple name. The
                // two nearby-loan layouts are separate resources with separate ids, so each keeps
                // its own class.
                binding = com.tornefen.client.databinding.NearbyLoanBinding.bind(view, component);
                break;
            case R.layout.client_activity_nearby_manager:
                // Same reason as the nearby-loan case above: the app's NearbyManagerBinding holds
                // the simple name. client_activity_nearby_manager_details, by contrast, has a
                // unique class name and needs no prefix.
                binding = com.tornefen.client.databinding.NearbyManagerBinding.bind(view, component);
                break;
            case R.layout.client_activity_nearby_manager_details:
                binding = NearbyManagerDetailsBinding.bind(view, component);
                break;
            case R.layout.client_activity_promote_list:
                binding = PromoteListBinding.bind(view, component);
                break;
            case R.layout.client_activity_search_manager:
                binding = SearchManagerBinding.bind(view, component);
                break;
            case R.layout.client_activity_setting:
                // Qualified because SettingBinding is imported from auth. Shortening this
                // reference would compile but bind the client settings layout with the auth class.
                binding = com.tornefen.client.databinding.SettingBinding.bind(view, component);
                break;
            case R.layout.client_activity_switch_address:
                binding = ClientActivitySwitchAddressBinding.bind(view, component);
                break;
            case R.layout.client_activity_ticket_list:
                binding = ClientActivityTicketListBinding.bind(view, component);
                break;
            case R.layout.client_adapter_ticket_empty:
                binding = ClientAdapterTicketEmptyBinding.bind(view, component);
                break;
            case R.layout.client_default_loading:
                binding = ClientDefaultLoadingBinding.bind(view, component);
                break;
            case R.layout.client_foot_loan_next:
                binding = ClientFootLoanNextBinding.bind(view, component);
                break;
            case R.layout.client_foot_loan_submit:
                binding = ClientFootLoanSubmitBinding.bind(view, component);
                break;
            case R.layout.client_fragment_conversation:
                binding = ClientFragmentConversationBinding.bind(view, component);
                break;
            case R.layout.client_fragment_conversation_list:
                binding = ConversationListFragmentBinding.bind(view, component);
                break;
            case R.layout.client_fragment_extra_server:
                binding = ExtraServerFragmentBinding.bind(view, component);
                break;
            case R.layout.client_fragment_help:
                binding = HelpFragmentBinding.bind(view, component);
                break;
            case R.layout.client_fragment_loan:
                binding = FragmentLoanBinding.bind(view, component);
                break;
            case R.layout.client_fragment_loan_create:
                binding = FragmentLoanCreateBinding.bind(view, component);
                break;
            case R.layout.client_fragment_my:
                binding = FragmentMyBinding.bind(view, component);
                break;
            case R.layout.client_fragment_my_loan:
                binding = FragmentMyLoanBinding.bind(view, component);
                break;
            case R.layout.client_fragment_recommend:
                binding = FragmentRecommendBinding.bind(view, component);
                break;
            case R.layout.client_fragment_web:
                binding = FragmentWebBinding.bind(view, component);
                break;
            case R.layout.client_item_create_choice:
                binding = ItemCreateChoiceBinding.bind(view, component);
                break;
            case R.layout.client_item_create_text_single_number:
                // Qualified because the app package's ItemCreateTextSingleNumberBinding holds the
                // simple name. The other client item layouts next to it use unique names and stay
                // unqualified.
                binding = com.tornefen.client.databinding.ItemCreateTextSingleNumberBinding.bind(view, component);
                break;
            case R.layout.client_item_create_time_ymd:
                binding = ItemCreateTimeYmdBinding.bind(view, component);
                break;
            case R.layout.client_item_create_title:
                binding = ItemCreateTitleBinding.bind(view, component);
                break;
            case R.layout.client_item_create_top:
                binding = ItemCreateTopBinding.bind(view, component);
                break;
            case R.layout.client_loan_order_create_footer:
                // Neither LoanOrderCreateFooterBinding is imported, so both this client one and
                // the app one used for loan_order_create_footer are written in full. Importing
                // either would make it the meaning of the bare name.
                binding = com.tornefen.client.databinding.LoanOrderCreateFooterBinding.bind(view, component);
                break;
            case R.layout.client_loan_order_create_header:
                binding = LoanOrderCreateHeaderBinding.bind(view, component);
                break;
            case R.layout.client_loantype_pop:
                binding = LoanTypePopBinding.bind(view, component);
                break;
            case R.layout.client_more_pop:
                binding = MorePopBinding.bind(view, component);
                break;
            case R.layout.client_pop_cash_loan_filter2:
                binding = CashLoanFilter2PopBinding.bind(view, component);
                break;
            case R.layout.client_pop_customer_choice:
                binding = CustomerChoicePopBinding.bind(view, component);
                break;
            case R.layout.client_pop_img_show:
                binding = ImgShowPopBinding.bind(view, component);
                break;
            case R.layout.client_pop_loan_create:
                // PopLoanCreateBinding and PopLoanCreateFootBinding exist in both the client and
                // app packages and neither is imported. This case and the next carry the client
                // prefix, and pop_loan_create and pop_loan_create_foot further down carry the app
                // prefix.
                binding = com.tornefen.client.databinding.PopLoanCreateBinding.bind(view, component);
                break;
            case R.layout.client_pop_loan_create_foot:
                binding = com.tornefen.client.databinding.PopLoanCreateFootBinding.bind(view, component);
                break;
            case R.layout.client_pop_loan_filter:
                binding = PopLoanFilterBinding.bind(view, component);
                break;
            case R.layout.client_view_title:
                // Qualified for the same reason as the app view title: the bare ViewTitleBinding
                // is already the auth class.
                binding = com.tornefen.client.databinding.ViewTitleBinding.bind(view, component);
                break;
            // The core_ layouts start here, with classes from com.tornefen.core.databinding.
            // Several core classes drop the Core prefix, so the class name alone does not show
            // which package it came from.
            case R.layout.core_activity_customer_pay:
                binding = CoreActivityCustomerPayBinding.bind(view, component);
                break;
            case R.layout.core_activity_web:
                binding = CoreActivityWebBinding.bind(view, component);
                break;
            case R.layout.core_base_dialog:
                binding = CoreBaseDialogBinding.bind(view, component);
                break;
            case R.layout.core_conversation_header:
                binding = CoreConversationHeaderBinding.bind(view, component);
                break;
            case R.layout.core_default_loading:
                // Three loading layouts bind through three different classes: core_default_loading
                // to the core LoadingBinding, client_default_loading to
                // ClientDefaultLoadingBinding, and crm_default_loading and default_loading to the
                // crm and app DefaultLoadingBinding classes respectively.
                binding = LoadingBinding.bind(view, component);
                break;
            case R.layout.core_dialog_member_buy:
                binding = MemberBuyDialogBinding.bind(view, component);
                break;
            case R.layout.core_fragment_web:
                binding = WebFragmentBinding.bind(view, component);
                break;
            case R.layout.core_pager_often_use:
                binding = OftenUsePagerBinding.bind(view, component);
                break;
            case R.layout.core_pop_img_show:
                binding = ImageShowPopupBinding.bind(view, component);
                break;
            case R.layout.core_pop_pay_pwd:
                binding = PayPwdPopupBinding.bind(view, component);
                break;
            case R.layout.core_pop_red_open:
                binding = RedOpenPopupBinding.bind(view, component);
                break;
            case R.layout.core_view_title:
                // core_view_title binds through the core package's TitleBinding, not through any
                // ViewTitleBinding, so it needs no qualification despite the many view-title
                // layouts.
                binding = TitleBinding.bind(view, component);
                break;
            case R.layout.core_webview_title:
                binding = CoreWebviewTitleBinding.bind(view, component);
                break;
            case R.layout.crm_activity_call_history:
                binding = CrmActivityCallHistoryBinding.bind(view, component);
                break;
            case R.layout.crm_activity_create_customer:
                binding = CreateCustomerBinding.bind(view, component);
                break;
            case R.layout.crm_activity_create_loan:
                binding = CreateLoanBinding.bind(view, component);
                break;
            case R.layout.crm_activity_create_order:
                // CreateOrderBinding exists in both the crm and shop packages and neither is
                // imported. This crm case and shop_activity_create_order further down are both
                // written in full.
                binding = com.tornefen.crm.databinding.CreateOrderBinding.bind(view, component);
                break;
            case R.layout.crm_activity_create_target:
                binding = CreateTargetBinding.bind(view, component);
                break;
            case R.layout.crm_activity_crm:
                binding = CrmActivityCrmBinding.bind(view, component);
                break;
            case R.layout.crm_activity_customer_details:
                binding = CrmActivityCustomerDetailsBinding.bind(view, component);
                break;
            case R.layout.crm_activity_customer_keep_record:
                binding = CrmActivityCustomerKeepRecordBinding.bind(view, component);
                break;
            case R.layout.crm_activity_info_details:
                binding = CrmActivityInfoDetailsBinding.bind(view, component);
                break;
            case R.layout.crm_activity_loan_details:
                // crm_activity_loan_details uses the imported LoanDetailsBinding2 from the crm
                // package. crm_fragment_loan_details uses the crm package's LoanDetailsBinding
                // written in full. The two crm loan-details layouts therefore get two different
                // classes.
                binding = LoanDetailsBinding2.bind(view, component);
                break;
            case R.layout.crm_activity_loan_details_edit:
                binding = LoanDetailsEditBinding.bind(view, component);
                break;
            case R.layout.crm_activity_loan_management:
                binding = LoanManagementBinding.bind(view, component);
                break;
            case R.layout.crm_activity_mass_sms:
                binding = MassSmsBinding.bind(view, component);
                break;
            case R.layout.crm_activity_my_concern:
                binding = MyConcernBinding.bind(view, component);
                break;
            case R.layout.crm_activity_my_customer:
                binding = MyCustomerBinding.bind(view, component);
                break;
            case R.layout.crm_activity_my_recycle_pool:
                // The layout is crm_activity_my_recycle_pool, bound through RecyclePoolBinding.
                // The sort popup further down is spelled crm_pop_sort_recyle_pool, and its case
                // and tag must keep that spelling to match the R constant.
                binding = RecyclePoolBinding.bind(view, component);
                break;
            case R.layout.crm_activity_my_s_m_s:
                // crm_activity_my_s_m_s binds through MySmsBinding. The tag string in getLayoutId
                // keeps the underscored letters, "layout/crm_activity_my_s_m_s_0", because tags
                // follow layout names, not class names.
                binding = MySmsBinding.bind(view, component);
                break;
            case R.layout.crm_activity_notification:
                binding = NotificationBinding.bind(view, component);
                break;
            case R.layout.crm_activity_notification_list:
                binding = NotificationListBinding.bind(view, component);
                break;
            case R.layout.crm_activity_open_sea:
                binding = OpenSeaBinding.bind(view, component);
                break;
            case R.layout.crm_activity_open_sea_feedback:
                binding = OpenSeaFeedbackBinding.bind(view, component);
                break;
            case R.layout.crm_activity_record_details:
                binding = RecordDetailsBinding.bind(view, component);
                break;
            case R.layout.crm_activity_record_details_edit:
                binding = RecordDetailsEditBinding.bind(view, component);
                break;
            case R.layout.crm_activity_schedule:
                binding = ActivityScheduleBinding.bind(view, component);
                break;
            case R.layout.crm_activity_schedule_add:
                binding = ScheduleAddBinding.bind(view, component);
                break;
            case R.layout.crm_activity_schedule_details:
                binding = ActivityScheduleDetailsBinding.bind(view, component);
                break;
            case R.layout.crm_activity_schedule_details_edit:
                binding = CrmActivityScheduleDetailsEditBinding.bind(view, component);
                break;
            case R.layout.crm_activity_schedule_details_more:
                binding = CrmActivityScheduleDetailsMoreBinding.bind(view, component);
                break;
            case R.layout.crm_activity_schedule_time_config:
                binding = CrmActivityScheduleTimeConfigBinding.bind(view, component);
                break;
            case R.layout.crm_activity_search_customer:
                binding = CrmActivitySearchCustomerBinding.bind(view, component);
                break;
            case R.layout.crm_activity_search_loan:
                binding = ActivitySearchLoanBinding.bind(view, component);
                break;
            case R.layout.crm_activity_search_schedule:
                binding = ActivitySearchScheduleBinding.bind(view, component);
                break;
            case R.layout.crm_activity_select_customer:
                binding = ActivitySelectCustomerBinding.bind(view, component);
                break;
            case R.layout.crm_activity_send_sms:
                binding = ActivitySendSmsBinding.bind(view, component);
                break;
            case R.layout.crm_activity_share2sea:
                binding = ActivityShare2seaBinding.bind(view, component);
                break;
            case R.layout.crm_activity_target:
                binding = ActivityTargetBinding.bind(view, component);
                break;
            case R.layout.crm_activity_target_details:
                binding = ActivityTargetDetailsBinding.bind(view, component);
                break;
            case R.layout.crm_customer_details_footer:
                binding = CustomerDetailsFooterBinding.bind(view, component);
                break;
            case R.layout.crm_customer_details_record_head:
                binding = CustomerDetailsRecordHeadBinding.bind(view, component);
                break;
            case R.layout.crm_default_loading:
                // Qualified because the imported DefaultLoadingBinding is the app class used for
                // default_loading. Dropping the prefix would bind the crm loading layout with the
                // app class.
                binding = com.tornefen.crm.databinding.DefaultLoadingBinding.bind(view, component);
                break;
            case R.layout.crm_drawer_filter_customer_list:
                binding = DrawerFilterCustomerListBinding.bind(view, component);
                break;
            case R.layout.crm_drawer_filter_loan_management:
                binding = DrawerFilterLoanManagementBinding.bind(view, component);
                break;
            case R.layout.crm_filter_open_sea:
                binding = FilterOpenSeaBinding.bind(view, component);
                break;
            case R.layout.crm_fragment_crm:
                binding = CrmFragmentBinding.bind(view, component);
                break;
            case R.layout.crm_fragment_customer_details:
                binding = CustomerDetailsBinding.bind(view, component);
                break;
            case R.layout.crm_fragment_customer_details_loan:
                binding = CustomerDetailsLoanBinding.bind(view, component);
                break;
            case R.layout.crm_fragment_customer_details_more:
                binding = CustomerDetailsMoreBinding.bind(view, component);
                break;
            case R.layout.crm_fragment_customer_details_record:
                binding = CustomerDetailsRecordBinding.bind(view, component);
                break;
            case R.layout.crm_fragment_customer_details_schedule:
                binding = CustomerDetailsScheduleBinding.bind(view, component);
                break;
            case R.layout.crm_fragment_customer_list:
                binding = CustomerListBinding.bind(view, component);
                break;
            case R.layout.crm_fragment_loan_details:
                // The crm package's LoanDetailsBinding is written in full because the bare name is
                // the app class, and the crm activity layout already uses LoanDetailsBinding2.
                binding = com.tornefen.crm.databinding.LoanDetailsBinding.bind(view, component);
                break;
            case R.layout.crm_item_create_choice:
                binding = CreateChoiceItemBinding.bind(view, component);
                break;
            case R.layout.crm_item_create_text_single_number:
                binding = CreateTextSingleNumberItemBinding.bind(view, component);
                break;
            case R.layout.crm_item_create_time_ymd:
                binding = CrmItemCreateTimeYmdBinding.bind(view, component);
                break;
            case R.layout.crm_item_create_title:
                binding = CrmItemCreateTitleBinding.bind(view, component);
                break;
            case R.layout.crm_pager_top_first:
                binding = CrmPagerTopFirstBinding.bind(view, component);
                break;
            case R.layout.crm_pager_top_second:
                binding = CrmPagerTopSecondBinding.bind(view, component);
                break;
            case R.layout.crm_pager_top_statistics:
                binding = CrmPagerTopStatisticsBinding.bind(view, component);
                break;
            case R.layout.crm_pager_top_three:
                binding = CrmPagerTopThreeBinding.bind(view, component);
                break;
            case R.layout.crm_pop_common_choose:
                binding = CrmPopCommonChooseBinding.bind(view, component);
                break;
            case R.layout.crm_pop_customer_choice:
                binding = CrmPopCustomerChoiceBinding.bind(view, component);
                break;
            case R.layout.crm_pop_customer_details_menu:
                binding = CrmPopCustomerDetailsMenuBinding.bind(view, component);
                break;
            case R.layout.crm_pop_img_show:
                binding = CrmPopImgShowBinding.bind(view, component);
                break;
            case R.layout.crm_pop_schedule_menu:
                binding = CrmPopScheduleMenuBinding.bind(view, component);
                break;
            case R.layout.crm_pop_sort_customer_list:
                binding = CrmPopSortCustomerListBinding.bind(view, component);
                break;
            case R.layout.crm_pop_sort_loan_management:
                binding = CrmPopSortLoanManagementBinding.bind(view, component);
                break;
            case R.layout.crm_pop_sort_my_concern_list:
                binding = CrmPopSortMyConcernListBinding.bind(view, component);
                break;
            case R.layout.crm_pop_sort_recyle_pool:
                binding = CrmPopSortRecyclePoolBinding.bind(view, component);
                break;
            case R.layout.crm_recycle_pool_foot:
                binding = CrmRecyclePoolFootBinding.bind(view, component);
                break;
            case R.layout.crm_search_loan_title:
                binding = CrmSearchLoanTitleBinding.bind(view, component);
                break;
            case R.layout.crm_search_title:
                // Neither SearchTitleBinding nor SearchTitleRealBinding is imported. The crm
                // versions here and the app search_title and im search-title cases further down
                // all carry their package. app_search_title_real uses the unique name
                // AppSearchTitleRealBinding instead.
                binding = com.tornefen.crm.databinding.SearchTitleBinding.bind(view, component);
                break;
            case R.layout.crm_search_title_real:
                binding = com.tornefen.crm.databinding.SearchTitleRealBinding.bind(view, component);
                break;
            case R.layout.crm_title:
                binding = CrmTitleBinding.bind(view, component);
                break;
            case R.layout.crm_view_title:
                // Qualified because the bare ViewTitleBinding is the auth class.
                binding = com.tornefen.crm.databinding.ViewTitleBinding.bind(view, component);
                break;
            case R.layout.default_loading:
                // The unprefixed default_loading layout binds through the app package's
                // DefaultLoadingBinding, the one the import names. The crm loading layout above
                // spells out its own class.
                binding = DefaultLoadingBinding.bind(view, component);
                break;
            case R.layout.dialog_activity:
                binding = DialogActivityBinding.bind(view, component);
                break;
            case R.layout.dialog_buy_crm:
                binding = DialogBuyCrmBinding.bind(view, component);
                break;
            case R.layout.dialog_client:
                // dialog_client has no module prefix, but DialogClientBinding is imported from the
                // client package. The binding class comes from the module that owns the layout,
                // which the layout name does not show.
                binding = DialogClientBinding.bind(view, component);
                break;
            case R.layout.dialog_expire_crm:
                binding = DialogExpireCrmBinding.bind(view, component);
                break;
            case R.layout.dialog_expire_experience_crm:
                binding = DialogExpireExperienceCrmBinding.bind(view, component);
                break;
            case R.layout.foot_calculate:
                binding = FootCalculateBinding.bind(view, component);
                break;
            case R.layout.foot_loan_details:
                binding = FootLoanDetailsBinding.bind(view, component);
                break;
            case R.layout.foot_loan_next:
                binding = FootLoanNextBinding.bind(view, component);
                break;
            case R.layout.foot_loan_submit:
                binding = FootLoanSubmitBinding.bind(view, component);
                break;
            case R.layout.fragment_cash_loan:
                // The fragment_ layouts here carry no module prefix. Their binding classes all
                // come from the app package imports, and each maps one to one by name.
                binding = FragmentCashLoanBinding.bind(view, component);
                break;
            case R.layout.fragment_company_choose:
                binding = FragmentCompanyChooseBinding.bind(view, component);
                break;
            case R.layout.fragment_credit:
                binding = FragmentCreditBinding.bind(view, component);
                break;
            case R.layout.fragment_crm:
                binding = FragmentCrmBinding.bind(view, component);
                break;
            case R.layout.fragment_customer_list:
                binding = FragmentCustomerListBinding.bind(view, component);
                break;
            case R.layout.fragment_events:
                binding = FragmentEventsBinding.bind(view, component);
                break;
            case R.layout.fragment_mine:
                binding = FragmentMineBinding.bind(view, component);
                break;
            case R.layout.fragment_mission:
                binding = FragmentMissionBinding.bind(view, component);
                break;
            case R.layout.fragment_order:
                binding = FragmentOrderBinding.bind(view, component);
                break;
            case R.layout.fragment_personal_info:
                binding = FragmentPersonalInfoBinding.bind(view, component);
                break;
            case R.layout.fragment_pick_up:
                binding = FragmentPickUpBinding.bind(view, component);
                break;
            case R.layout.fragment_promote:
                binding = FragmentPromoteBinding.bind(view, component);
                break;
            case R.layout.fragment_single:
                binding = FragmentSingleBinding.bind(view, component);
                break;
            case R.layout.fragment_throw_loan:
                binding = FragmentThrowLoanBinding.bind(view, component);
                break;
            case R.layout.fragment_user_authentication:
                binding = FragmentUserAuthenticationBinding.bind(view, component);
                break;
            case R.layout.fragment_user_info:
                binding = FragmentUserInfoBinding.bind(view, component);
                break;
            case R.layout.fragment_user_modify:
                binding = FragmentUserModifyBinding.bind(view, component);
                break;
            case R.layout.head_loan_details:
                binding = HeadLoanDetailsBinding.bind(view, component);
                break;
            case R.layout.im_activity_conversation:
                // The im_ layouts start here, with classes from com.tornefen.im.binding.
                // im_activity_conversation binds through ConversationBinding, a name distinct from
                // the three conversation-list classes.
                binding = ConversationBinding.bind(view, component);
                break;
            case R.layout.im_activity_conversation_list:
                // Qualified because the bare ConversationListBinding is the app class bound to
                // app_fragment_conversation_list.
                binding = com.tornefen.im.binding.ConversationListBinding.bind(view, component);
                break;
            case R.layout.im_activity_foucs:
                // The layout is spelled im_activity_foucs while the class is FocusBinding.
                // im_activity_search_foucs and im_fragment_foucs_recycler follow the same layout
                // spelling, with ImActivitySearchFoucsBinding and FocusRecyclerBinding as their
                // classes.
                binding = FocusBinding.bind(view, component);
                break;
            case R.layout.im_activity_red_packet_details:
                binding = ImActivityRedPacketDetailsBinding.bind(view, component);
                break;
            case R.layout.im_activity_search_foucs:
                binding = ImActivitySearchFoucsBinding.bind(view, component);
                break;
            case R.layout.im_activity_search_friend:
                binding = ImActivitySearchFriendBinding.bind(view, component);
                break;
            case R.layout.im_activity_search_history:
                binding = ImActivitySearchHistoryBinding.bind(view, component);
                break;
            case R.layout.im_activity_send_single_envelopes:
                binding = ImActivitySendSingleEnvelopesBinding.bind(view, component);
                break;
            case R.layout.im_activity_sub_conversation_list:
                binding = ImActivitySubConversationListBinding.bind(view, component);
                break;
            case R.layout.im_activity_system_message:
                binding = SystemMessageActivityBinding.bind(view, component);
                break;
            case R.layout.im_activity_transfer_account:
                binding = TransferAccountActivityBinding.bind(view, component);
                break;
            case R.layout.im_activity_transfer_account_details:
                binding = TransferAccountDetailsActivityBinding.bind(view, component);
                break;
            case R.layout.im_activity_user_details:
                binding = UserDetailsActivityBinding.bind(view, component);
                break;
            case R.layout.im_activity_user_remark:
                binding = UserRemarkBinding.bind(view, component);
                break;
            case R.layout.im_fragment_foucs_recycler:
                binding = FocusRecyclerBinding.bind(view, component);
                break;
            case R.layout.im_fragment_loan_notifu:
                // im_fragment_loan_notifu binds through LoanNotifyBinding, and the next case,
                // im_fragment_loan_notify, binds through LoanNotifyRecyclerBinding. These are two
                // separate layouts, so swapping the two classes would bind each layout with the
                // other's class.
                binding = LoanNotifyBinding.bind(view, component);
                break;
            case R.layout.im_fragment_loan_notify:
                binding = LoanNotifyRecyclerBinding.bind(view, component);
                break;
            case R.layout.im_fragment_system_message_recycler:
                binding = SystemMessageRecyclerBinding.bind(view, component);
                break;
            case R.layout.im_item_comment_head:
                binding = CommentHeadBinding.bind(view, component);
                break;
            case R.layout.im_pop_add_often_use:
                binding = AddOftenUseBinding.bind(view, component);
                break;
            case R.layout.im_pop_pay_successful:
                binding = PopPaySuccessfulBinding.bind(view, component);
                break;
            case R.layout.im_pop_pay_way_choose:
                binding = PopPayWayChooseBinding.bind(view, component);
                break;
            case R.layout.im_search_title_focus:
                binding = SearchTitleFocusBinding.bind(view, component);
                break;
            case R.layout.im_search_title_history:
                binding = SearchTitleHistoryBinding.bind(view, component);
                break;
            case R.layout.im_search_title_real:
                // Qualified because the search-title-real name is shared by crm and im classes and
                // neither is imported.
                binding = com.tornefen.im.binding.SearchTitleRealBinding.bind(view, component);
                break;
            case R.layout.im_view_title:
                // Qualified because the bare ViewTitleBinding is the auth class.
                binding = com.tornefen.im.binding.ViewTitleBinding.bind(view, component);
                break;
            case R.layout.init:
                // The layout named just init binds through the app package's InitBinding. Its tag
                // in getLayoutId is "layout/init_0".
                binding = InitBinding.bind(view, component);
                break;
            case R.layout.loan_order_create_footer:
                // The app counterpart of the client footer case above. Neither same-named class is
                // imported, so this one is written in full too.
                binding = com.tornefen.app.databinding.LoanOrderCreateFooterBinding.bind(view, component);
                break;
            case R.layout.pop_cash_loan_filter:
                binding = PopCashLoanFilterBinding.bind(view, component);
                break;
            case R.layout.pop_cash_loan_filter2:
                binding = PopCashLoanFilter2Binding.bind(view, component);
                break;
            case R.layout.pop_confirm_dialog:
                binding = PopConfirmDialogBinding.bind(view, component);
                break;
            case R.layout.pop_credit_card_filter:
                binding = PopCreditCardFilterBinding.bind(view, component);
                break;
            case R.layout.pop_img_show:
                binding = PopImgShowBinding.bind(view, component);
                break;
            case R.layout.pop_loan_create:
                // The app package's PopLoanCreateBinding, written in full because the client
                // package has a class of the same name. The next case does the same for the foot
                // layout.
                binding = com.tornefen.app.databinding.PopLoanCreateBinding.bind(view, component);
                break;
            case R.layout.pop_loan_create_foot:
                binding = com.tornefen.app.databinding.PopLoanCreateFootBinding.bind(view, component);
                break;
            case R.layout.pop_loan_detail:
                binding = PopLoanDetailBinding.bind(view, component);
                break;
            case R.layout.search_title:
                // The app package's SearchTitleBinding, qualified because the crm package also
                // defines one. search_title and crm_search_title are separate resources with
                // separate ids.
                binding = com.tornefen.app.databinding.SearchTitleBinding.bind(view, component);
                break;
            case R.layout.shop_activity_apply_money:
                // The shop_ layouts start here, with classes from com.tornefen.shop.databinding.
                // Many of them drop the Shop prefix from the class name.
                binding = ShopActivityApplyMoneyBinding.bind(view, component);
                break;
            case R.layout.shop_activity_buy_trade_details:
                binding = BuyTradeDetailsBinding.bind(view, component);
                break;
            case R.layout.shop_activity_buy_trade_details_content:
                binding = BuyTradeDetailsContentBinding.bind(view, component);
                break;
            case R.layout.shop_activity_buy_trade_manager:
                binding = BuyTradeManagerBinding.bind(view, component);
                break;
            case R.layout.shop_activity_create_order:
                // The shop package's CreateOrderBinding. The crm one is qualified the same way
                // above, since neither is imported.
                binding = com.tornefen.shop.databinding.CreateOrderBinding.bind(view, component);
                break;
            case R.layout.shop_activity_create_product:
                binding = CreateProductBinding.bind(view, component);
                break;
            case R.layout.shop_activity_look_credentials:
                binding = LookCredentialsBinding.bind(view, component);
                break;
            case R.layout.shop_activity_main:
                // shop_activity_main binds through the shop package's MainBinding, while the app's
                // activity_main uses MainActivityBinding. The names do not clash, so neither is
                // qualified.
                binding = MainBinding.bind(view, component);
                break;
            case R.layout.shop_activity_order_details:
                binding = OrderDetailsBinding.bind(view, component);
                break;
            case R.layout.shop_activity_order_details_bottom:
                binding = OrderDetailsBottomBinding.bind(view, component);
                break;
            case R.layout.shop_activity_order_details_center:
                binding = OrderDetailsCenterBinding.bind(view, component);
                break;
            case R.layout.shop_activity_order_details_top:
                binding = OrderDetailsTopBinding.bind(view, component);
                break;
            case R.layout.shop_activity_order_manager:
                binding = OrderManagerBinding.bind(view, component);
                break;
            case R.layout.shop_activity_product_details:
                binding = ProductDetailsBinding.bind(view, component);
                break;
            case R.layout.shop_activity_product_details_remark:
                binding = ProductDetailsRemarkBinding.bind(view, component);
                break;
            case R.layout.shop_activity_product_details_step:
                binding = ProductDetailsStepBinding.bind(view, component);
                break;
            case R.layout.shop_activity_product_details_target:
                binding = ProductDetailsTargetBinding.bind(view, component);
                break;
            case R.layout.shop_activity_product_details_title:
                binding = ProductDetailsTitleBinding.bind(view, component);
                break;
            case R.layout.shop_activity_product_manager:
                binding = ProductManagerBinding.bind(view, component);
                break;
            case R.layout.shop_activity_return_money:
                binding = ReturnMoneyBinding.bind(view, component);
                break;
            case R.layout.shop_activity_tiny_shop_setting:
                binding = TinyShopSettingBinding.bind(view, component);
                break;
            case R.layout.shop_activity_trade_details:
                binding = TradeDetailsBinding.bind(view, component);
                break;
            case R.layout.shop_activity_trade_details_content:
                binding = TradeDetailsContentBinding.bind(view, component);
                break;
            case R.layout.shop_activity_trade_manager:
                binding = TradeManagerBinding.bind(view, component);
                break;
            case R.layout.shop_dialog_evaluation:
                binding = DialogEvaluationBinding.bind(view, component);
                break;
            case R.layout.shop_fragment_buy_trade_manager:
                binding = FragmentBuyTradeManagerBinding.bind(view, component);
                break;
            case R.layout.shop_fragment_trade_manager:
                // shop_fragment_trade_manager uses ShopFragmentTradeManagerBinding, while
                // shop_activity_trade_manager uses TradeManagerBinding. The Shop prefix appears on
                // some shop classes and not on others, so neither name can be predicted from the
                // other.
                binding = ShopFragmentTradeManagerBinding.bind(view, component);
                break;
            case R.layout.shop_item_create_choice:
                binding = ShopItemCreateChoiceBinding.bind(view, component);
                break;
            case R.layout.shop_item_create_text_single_number:
                binding = ShopItemCreateTextSingleNumberBinding.bind(view, component);
                break;
            case R.layout.shop_item_create_time_ymd:
                binding = ShopItemCreateTimeYmdBinding.bind(view, component);
                break;
            case R.layout.shop_item_create_title:
                binding = ShopItemCreateTitleBinding.bind(view, component);
                break;
            case R.layout.shop_list_empty:
                binding = ShopListEmptyBinding.bind(view, component);
                break;
            case R.layout.shop_pop_customer_choice:
                binding = ShopPopCustomerChoiceBinding.bind(view, component);
                break;
            case R.layout.shop_pop_img_show:
                binding = ShopPopImgShowBinding.bind(view, component);
                break;
            case R.layout.shop_pop_open:
                binding = ShopPopOpenBinding.bind(view, component);
                break;
            case R.layout.shop_pop_phone_call:
                binding = ShopPopPhoneCallBinding.bind(view, component);
                break;
            case R.layout.title_crm_fragment:
                binding = TitleCrmFragmentBinding.bind(view, component);
                break;
            case R.layout.view_title:
                // The unprefixed view_title layout binds through ViewTitleBinding2 from the app
                // package. The bare ViewTitleBinding is taken by the auth class, and the app's
                // app_view_title uses the app ViewTitleBinding in full.
                binding = ViewTitleBinding2.bind(view, component);
                break;
            case R.layout.webview_title:
                binding = WebviewTitleBinding.bind(view, component);
                break;
            case R.layout.zxing_activity_code_generated:
                // The zxing_ layouts start here, with classes from com.tornefen.zxing.databinding.
                binding = ActivityCodeGeneratedBinding.bind(view, component);
                break;
            case R.layout.zxing_activity_promote_code:
                binding = ActivityPromoteCodeBinding.bind(view, component);
                break;
            case R.layout.zxing_view_title:
                // Qualified because the bare ViewTitleBinding is the auth class. It is the last of
                // the view-title variants in this switch.
                binding = com.tornefen.zxing.databinding.ViewTitleBinding.bind(view, component);
                break;
            // Reached for any id without a case, including 0 from getLayoutId for an unknown tag
            // and ids of layouts that have no binding class. No exception is thrown; the caller
            // receives null and must check for it.
            default:
                binding = null;
        }
        // Returns the binding made by the chosen class's bind call, or null from the default. This
        // method adds no caching, so each call creates a new binding for the view.
        return binding;
    }

    /**
     * Takes an array of root views for one id but returns null for every input. No layout is
     * resolved through this multi-view path; only the single-view overload above maps ids to
     * classes.
     */
    ViewDataBinding getDataBinder(final DataBindingComponent component, View[] view, int id) {
        // Returns null whatever the component, array contents or id.
        return null;
    }

    // Returns the layout id for a layout tag, or 0 if the tag is unknown.
    int getLayoutId(String tag) {
        // Needed before the switch: a Java switch on a null String throws NullPointerException.
        // With this check a null tag, such as a root view that was never tagged, gives 0 like any
        // unknown tag.
        if (tag == null) {
            // 0 is the shared "unknown" result. Android resource ids are never 0, so this value
            // cannot be confused with a real layout, and getDataBinder sends it to its default
            // case.
            return 0;
        }
        // Tags are matched with String.equals semantics, so they must match exactly.
        // "layout/crm_title_0" gives R.layout.crm_title and then CrmTitleBinding.
        // "Layout/crm_title_0", "layout/crm_title_1" or a trailing space all give 0. Labels must
        // be distinct constants, so one tag cannot map to two ids.
        switch (tag) {
            // The case order follows no pattern and changes nothing: each label is matched by
            // equality, never by position. A new tag can go anywhere in this switch, provided its
            // layout also has a case in getDataBinder.
            case "layout/crm_fragment_loan_details_0":
                return R.layout.crm_fragment_loan_details;
            case "layout/client_fragment_web_0":
                return R.layout.client_fragment_web;
            case "layout/shop_pop_img_show_0":
                return R.layout.shop_pop_img_show;
            case "layout/crm_activity_loan_details_0":
                return R.layout.crm_activity_loan_details;
            case "layout/shop_activity_product_details_0":
                return R.layout.shop_activity_product_details;
            case "layout/crm_activity_schedule_details_more_0":
                return R.layout.crm_activity_schedule_details_more;
            case "layout/crm_title_0":
                return R.layout.crm_title;
            case "layout/fragment_single_0":
                return R.layout.fragment_single;
            case "layout/app_activity_about_0":
                return R.layout.app_activity_about;
            // "layout/view_title_0" leads to R.layout.view_title, which getDataBinder binds with
            // ViewTitleBinding2, not with the imported ViewTitleBinding. The tag follows the
            // layout name, not the class name.
            case "layout/view_title_0":
                return R.layout.view_title;
            case "layout/shop_item_create_title_0":
                return R.layout.shop_item_create_title;
            case "layout/crm_activity_call_history_0":
                return R.layout.crm_activity_call_history;
            case "layout/crm_activity_select_customer_0":
                return R.layout.crm_activity_select_customer;
            case "layout/app_activity_trust_0":
                return R.layout.app_activity_trust;
            case "layout/crm_pager_top_statistics_0":
                return R.layout.crm_pager_top_statistics;
            // "layout/im_activity_conversation_list_0" gives the im layout id, which getDataBinder
            // binds with the fully qualified im ConversationListBinding. The app's list has its
            // own tag, "layout/app_fragment_conversation_list_0".
            case "layout/im_activity_conversation_list_0":
                return R.layout.im_activity_conversation_list;
            case "layout/crm_activity_customer_keep_record_0":
                return R.layout.crm_activity_customer_keep_record;
            case "layout/crm_fragment_customer_details_record_0":
                return R.layout.crm_fragment_customer_details_record;
            case "layout/client_activity_nearby_manager_0":
                return R.layout.client_activity_nearby_manager;
            case "layout/app_fragment_peer_0":
                return R.layout.app_fragment_peer;
            case "layout/shop_dialog_evaluation_0":
                return R.layout.shop_dialog_evaluation;
            case "layout/fragment_customer_list_0":
                return R.layout.fragment_customer_list;
            case "layout/im_activity_search_friend_0":
                return R.layout.im_activity_search_friend;
            case "layout/im_activity_search_foucs_0":
                return R.layout.im_activity_search_foucs;
            case "layout/shop_pop_phone_call_0":
                return R.layout.shop_pop_phone_call;
            case "layout/activity_web_0":
                return R.layout.activity_web;
            case "layout/crm_view_title_0":
                return R.layout.crm_view_title;
            case "layout/crm_item_create_title_0":
                return R.layout.crm_item_create_title;
            case "layout/crm_activity_target_0":
                return R.layout.crm_activity_target;
            case "layout/activity_personal_info_0":
                return R.layout.activity_personal_info;
            case "layout/pop_loan_create_0":
                return R.layout.pop_loan_create;
            case "layout/app_fragment_crad_diy_0":
                return R.layout.app_fragment_crad_diy;
            case "layout/client_foot_loan_next_0":
                return R.layout.client_foot_loan_next;
            case "layout/im_activity_user_details_0":
                return R.layout.im_activity_user_details;
            case "layout/foot_loan_submit_0":
                return R.layout.foot_loan_submit;
            // The underscored letters of the layout name are kept in the tag.
            // "layout/crm_activity_my_sms_0" would not match and would return 0.
            case "layout/crm_activity_my_s_m_s_0":
                return R.layout.crm_activity_my_s_m_s;
            case "layout/activity_loan_failed_0":
                return R.layout.activity_loan_failed;
            case "layout/crm_activity_create_loan_0":
                return R.layout.crm_activity_create_loan;
            case "layout/im_activity_system_message_0":
                return R.layout.im_activity_system_message;
            case "layout/crm_activity_info_details_0":
                return R.layout.crm_activity_info_details;
            case "layout/im_activity_search_history_0":
                return R.layout.im_activity_search_history;
            case "layout/shop_activity_order_details_center_0":
                return R.layout.shop_activity_order_details_center;
            case "layout/activity_setting_0":
                return R.layout.activity_setting;
            case "layout/auth_activity_fix_pwd_0":
                return R.layout.auth_activity_fix_pwd;
            case "layout/im_view_title_0":
                return R.layout.im_view_title;
            case "layout/client_item_create_choice_0":
                return R.layout.client_item_create_choice;
            case "layout/client_activity_switch_address_0":
                return R.layout.client_activity_switch_address;
            case "layout/fragment_throw_loan_0":
                return R.layout.fragment_throw_loan;
            case "layout/core_fragment_web_0":
                return R.layout.core_fragment_web;
            case "layout/im_activity_sub_conversation_list_0":
                return R.layout.im_activity_sub_conversation_list;
            case "layout/shop_activity_trade_manager_0":
                return R.layout.shop_activity_trade_manager;
            case "layout/shop_fragment_buy_trade_manager_0":
                return R.layout.shop_fragment_buy_trade_manager;
            // "layout/crm_search_title_real_0", "layout/im_search_title_real_0" and
            // "layout/app_search_title_real_0" are three distinct tags leading to three distinct
            // ids and classes. The module prefix is what separates them.
            case "layout/crm_search_title_real_0":
                return R.layout.crm_search_title_real;
            case "layout/shop_activity_product_details_step_0":
                return R.layout.shop_activity_product_details_step;
            case "layout/crm_activity_record_details_edit_0":
                return R.layout.crm_activity_record_details_edit;
            case "layout/auth_view_title_white_0":
                return R.layout.auth_view_title_white;
            case "layout/client_item_create_time_ymd_0":
                return R.layout.client_item_create_time_ymd;
            case "layout/app_more_pop_0":
                return R.layout.app_more_pop;
            case "layout/shop_activity_product_details_remark_0":
                return R.layout.shop_activity_product_details_remark;
            case "layout/crm_activity_open_sea_0":
                return R.layout.crm_activity_open_sea;
            case "layout/fragment_company_choose_0":
                return R.layout.fragment_company_choose;
            case "layout/client_fragment_help_0":
                return R.layout.client_fragment_help;
            case "layout/im_search_title_history_0":
                return R.layout.im_search_title_history;
            case "layout/shop_activity_main_0":
                return R.layout.shop_activity_main;
            case "layout/client_item_create_top_0":
                return R.layout.client_item_create_top;
            case "layout/shop_activity_product_details_target_0":
                return R.layout.shop_activity_product_details_target;
            case "layout/crm_pop_sort_loan_management_0":
                return R.layout.crm_pop_sort_loan_management;
            case "layout/fragment_mine_0":
                return R.layout.fragment_mine;
            case "layout/crm_activity_send_sms_0":
                return R.layout.crm_activity_send_sms;
            case "layout/client_activity_loan_create_0":
                return R.layout.client_activity_loan_create;
            case "layout/client_fragment_my_loan_0":
                return R.layout.client_fragment_my_loan;
            case "layout/crm_activity_my_concern_0":
                return R.layout.crm_activity_my_concern;
            case "layout/client_fragment_loan_0":
                return R.layout.client_fragment_loan;
            case "layout/head_loan_details_0":
                return R.layout.head_loan_details;
            case "layout/crm_activity_share2sea_0":
                return R.layout.crm_activity_share2sea;
            case "layout/client_activity_cash_loan_0":
                return R.layout.client_activity_cash_loan;
            case "layout/im_fragment_foucs_recycler_0":
                return R.layout.im_fragment_foucs_recycler;
            case "layout/crm_fragment_customer_details_0":
                return R.layout.crm_fragment_customer_details;
            case "layout/im_search_title_focus_0":
                return R.layout.im_search_title_focus;
            case "layout/core_dialog_member_buy_0":
                return R.layout.core_dialog_member_buy;
            // The app view title tag leads to R.layout.app_view_title, which getDataBinder binds
            // with the app package's ViewTitleBinding written in full. "layout/view_title_0" leads
            // elsewhere.
            case "layout/app_view_title_0":
                return R.layout.app_view_title;
            case "layout/client_activity_promote_list_0":
                return R.layout.client_activity_promote_list;
            case "layout/crm_activity_search_customer_0":
                return R.layout.crm_activity_search_customer;
            case "layout/auth_activity_manager_register_0":
                return R.layout.auth_activity_manager_register;
            case "layout/crm_activity_schedule_add_0":
                return R.layout.crm_activity_schedule_add;
            // "layout/search_title_0" gives the app's search_title id and
            // "layout/crm_search_title_0" gives the crm one. The two ids reach the app and crm
            // SearchTitleBinding classes respectively.
            case "layout/search_title_0":
                return R.layout.search_title;
            case "layout/auth_activity_verify_code_0":
                return R.layout.auth_activity_verify_code;
            case "layout/zxing_activity_promote_code_0":
                return R.layout.zxing_activity_promote_code;
            case "layout/fragment_credit_0":
                return R.layout.fragment_credit;
            case "layout/crm_search_loan_title_0":
                return R.layout.crm_search_loan_title;
            case "layout/shop_item_create_text_single_number_0":
                return R.layout.shop_item_create_text_single_number;
            case "layout/im_activity_transfer_account_details_0":
                return R.layout.im_activity_transfer_account_details;
            case "layout/app_manager_view_title_0":
                return R.layout.app_manager_view_title;
            case "layout/shop_item_create_time_ymd_0":
                return R.layout.shop_item_create_time_ymd;
            case "layout/client_fragment_conversation_list_0":
                return R.layout.client_fragment_conversation_list;
            case "layout/client_activity_ticket_list_0":
                return R.layout.client_activity_ticket_list;
            case "layout/crm_pop_img_show_0":
                return R.layout.crm_pop_img_show;
            case "layout/activity_help_details_0":
                return R.layout.activity_help_details;
            case "layout/crm_activity_open_sea_feedback_0":
                return R.layout.crm_activity_open_sea_feedback;
            case "layout/client_fragment_my_0":
                return R.layout.client_fragment_my;
            case "layout/crm_activity_mass_sms_0":
                return R.layout.crm_activity_mass_sms;
            case "layout/core_conversation_header_0":
                return R.layout.core_conversation_header;
            case "layout/shop_activity_product_manager_0":
                return R.layout.shop_activity_product_manager;
            case "layout/app_item_product_title_0":
                return R.layout.app_item_product_title;
            case "layout/client_fragment_recommend_0":
                return R.layout.client_fragment_recommend;
            case "layout/im_item_comment_head_0":
                return R.layout.im_item_comment_head;
            case "layout/crm_activity_customer_details_0":
                return R.layout.crm_activity_customer_details;
            case "layout/crm_pop_customer_details_menu_0":
                return R.layout.crm_pop_customer_details_menu;
            case "layout/shop_item_create_choice_0":
                return R.layout.shop_item_create_choice;
            case "layout/shop_activity_buy_trade_details_0":
                return R.layout.shop_activity_buy_trade_details;
            case "layout/activity_events_0":
                return R.layout.activity_events;
            case "layout/crm_drawer_filter_customer_list_0":
                return R.layout.crm_drawer_filter_customer_list;
            case "layout/activity_loan_back_0":
                return R.layout.activity_loan_back;
            case "layout/client_pop_loan_create_foot_0":
                return R.layout.client_pop_loan_create_foot;
            case "layout/dialog_expire_experience_crm_0":
                return R.layout.dialog_expire_experience_crm;
            case "layout/shop_activity_trade_details_content_0":
                return R.layout.shop_activity_trade_details_content;
            case "layout/app_activity_rank_board_0":
                return R.layout.app_activity_rank_board;
            case "layout/fragment_crm_0":
                return R.layout.fragment_crm;
            case "layout/shop_activity_look_credentials_0":
                return R.layout.shop_activity_look_credentials;
            case "layout/crm_item_create_time_ymd_0":
                return R.layout.crm_item_create_time_ymd;
            case "layout/auth_activity_setting_0":
                return R.layout.auth_activity_setting;
            case "layout/client_pop_loan_create_0":
                return R.layout.client_pop_loan_create;
            case "layout/crm_activity_notification_0":
                return R.layout.crm_activity_notification;
            case "layout/app_crm_pop_time_choose_0":
                return R.layout.app_crm_pop_time_choose;
            case "layout/crm_fragment_customer_details_loan_0":
                return R.layout.crm_fragment_customer_details_loan;
            case "layout/crm_activity_notification_list_0":
                return R.layout.crm_activity_notification_list;
            case "layout/activity_user_info_0":
                return R.layout.activity_user_info;
            case "layout/activity_reset_pwd_0":
                return R.layout.activity_reset_pwd;
            case "layout/crm_fragment_customer_details_more_0":
                return R.layout.crm_fragment_customer_details_more;
            case "layout/activity_loan_create_0":
                return R.layout.activity_loan_create;
            case "layout/crm_activity_schedule_details_0":
                return R.layout.crm_activity_schedule_details;
            case "layout/auth_activity_feedback_0":
                return R.layout.auth_activity_feedback;
            case "layout/client_activity_nearby_loan_0":
                return R.layout.client_activity_nearby_loan;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/auth_activity_switch_status_0":
                return R.layout.auth_activity_switch_status;
            case "layout/shop_activity_apply_money_0":
                return R.layout.shop_activity_apply_money;
            case "layout/app_rank_board_foot_0":
                return R.layout.app_rank_board_foot;
            case "layout/activity_guide_0":
                return R.layout.activity_guide;
            case "layout/app_activity_diy_details_0":
                return R.layout.app_activity_diy_details;
            // Like the class name, the tag keeps the layout's underscored letters:
            // "layout/app_fragment_d_i_y_0" matches, "layout/app_fragment_diy_0" returns 0.
            case "layout/app_fragment_d_i_y_0":
                return R.layout.app_fragment_d_i_y;
            case "layout/client_loan_order_create_header_0":
                return R.layout.client_loan_order_create_header;
            case "layout/app_rank_board_head_0":
                return R.layout.app_rank_board_head;
            case "layout/crm_activity_crm_0":
                return R.layout.crm_activity_crm;
            case "layout/pop_confirm_dialog_0":
                return R.layout.pop_confirm_dialog;
            case "layout/core_webview_title_0":
                return R.layout.core_webview_title;
            case "layout/fragment_mission_0":
                return R.layout.fragment_mission;
            case "layout/fragment_user_authentication_0":
                return R.layout.fragment_user_authentication;
            case "layout/crm_fragment_customer_details_schedule_0":
                return R.layout.crm_fragment_customer_details_schedule;
            case "layout/shop_activity_order_details_0":
                return R.layout.shop_activity_order_details;
            case "layout/crm_recycle_pool_foot_0":
                return R.layout.crm_recycle_pool_foot;
            case "layout/fragment_user_info_0":
                return R.layout.fragment_user_info;
            case "layout/crm_customer_details_footer_0":
                return R.layout.crm_customer_details_footer;
            case "layout/core_pop_red_open_0":
                return R.layout.core_pop_red_open;
            case "layout/app_activity_black_list_0":
                return R.layout.app_activity_black_list;
            case "layout/app_activity_account_save_0":
                return R.layout.app_activity_account_save;
            // The auth and app account-save screens have separate tags: this one leads to the auth
            // ActivityAccountSaveBinding, and "layout/app_activity_account_save_0" to
            // AppAccountSaveBinding.
            case "layout/auth_activity_account_save_0":
                return R.layout.auth_activity_account_save;
            case "layout/app_activity_nearby_loan_0":
                return R.layout.app_activity_nearby_loan;
            case "layout/foot_calculate_0":
                return R.layout.foot_calculate;
            case "layout/auth_activity_login_0":
                return R.layout.auth_activity_login;
            case "layout/im_activity_foucs_0":
                return R.layout.im_activity_foucs;
            case "layout/crm_activity_search_schedule_0":
                return R.layout.crm_activity_search_schedule;
            case "layout/client_activity_help_details_0":
                return R.layout.client_activity_help_details;
            case "layout/auth_activity_guide_0":
                return R.layout.auth_activity_guide;
            case "layout/client_view_title_0":
                return R.layout.client_view_title;
            case "layout/pop_loan_create_foot_0":
                return R.layout.pop_loan_create_foot;
            case "layout/crm_drawer_filter_loan_management_0":
                return R.layout.crm_drawer_filter_loan_management;
            case "layout/client_activity_about_0":
                return R.layout.client_activity_about;
            case "layout/app_activity_score_display_0":
                return R.layout.app_activity_score_display;
            case "layout/client_loantype_pop_0":
                return R.layout.client_loantype_pop;
            case "layout/core_pager_often_use_0":
                return R.layout.core_pager_often_use;
            case "layout/client_item_create_title_0":
                return R.layout.client_item_create_title;
            case "layout/client_activity_nearby_manager_details_0":
                return R.layout.client_activity_nearby_manager_details;
            case "layout/im_fragment_system_message_recycler_0":
                return R.layout.im_fragment_system_message_recycler;
            case "layout/activity_product_0":
                return R.layout.activity_product;
            case "layout/client_adapter_ticket_empty_0":
                return R.layout.client_adapter_ticket_empty;
            case "layout/client_activity_help_0":
                return R.layout.client_activity_help;
            case "layout/app_activity_trust_step_0":
                return R.layout.app_activity_trust_step;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/im_activity_send_single_envelopes_0":
                return R.layout.im_activity_send_single_envelopes;
            case "layout/core_default_loading_0":
                return R.layout.core_default_loading;
            // The shortest tag in the switch; "layout/init_0" still follows the same
            // "layout/<name>_0" form as every other label.
            case "layout/init_0":
                return R.layout.init;
            case "layout/client_pop_img_show_0":
                return R.layout.client_pop_img_show;
            case "layout/client_pop_customer_choice_0":
                return R.layout.client_pop_customer_choice;
            case "layout/shop_pop_customer_choice_0":
                return R.layout.shop_pop_customer_choice;
            case "layout/activity_feed_back_0":
                return R.layout.activity_feed_back;
            case "layout/crm_pager_top_three_0":
                return R.layout.crm_pager_top_three;
            case "layout/crm_pop_schedule_menu_0":
                return R.layout.crm_pop_schedule_menu;
            case "layout/crm_default_loading_0":
                return R.layout.crm_default_loading;
            case "layout/app_product_empty_list_0":
                return R.layout.app_product_empty_list;
            case "layout/client_fragment_loan_create_0":
                return R.layout.client_fragment_loan_create;
            case "layout/client_foot_loan_submit_0":
                return R.layout.client_foot_loan_submit;
            case "layout/activity_promote_0":
                return R.layout.activity_promote;
            case "layout/app_activity_d_i_y_0":
                return R.layout.app_activity_d_i_y;
            case "layout/client_activity_search_manager_0":
                return R.layout.client_activity_search_manager;
            case "layout/app_activity_order_history_0":
                return R.layout.app_activity_order_history;
            case "layout/shop_activity_tiny_shop_setting_0":
                return R.layout.shop_activity_tiny_shop_setting;
            case "layout/activity_tool_0":
                return R.layout.activity_tool;
            case "layout/shop_pop_open_0":
                return R.layout.shop_pop_open;
            case "layout/pop_cash_loan_filter2_0":
                return R.layout.pop_cash_loan_filter2;
            case "layout/client_activity_setting_0":
                return R.layout.client_activity_setting;
            case "layout/shop_activity_buy_trade_details_content_0":
                return R.layout.shop_activity_buy_trade_details_content;
            case "layout/client_activity_feedback_0":
                return R.layout.client_activity_feedback;
            case "layout/foot_loan_next_0":
                return R.layout.foot_loan_next;
            case "layout/client_item_create_text_single_number_0":
                return R.layout.client_item_create_text_single_number;
            case "layout/crm_search_title_0":
                return R.layout.crm_search_title;
            case "layout/client_fragment_extra_server_0":
                return R.layout.client_fragment_extra_server;
            case "layout/client_fragment_conversation_0":
                return R.layout.client_fragment_conversation;
            case "layout/shop_list_empty_0":
                return R.layout.shop_list_empty;
            case "layout/crm_activity_create_order_0":
                return R.layout.crm_activity_create_order;
            case "layout/pop_cash_loan_filter_0":
                return R.layout.pop_cash_loan_filter;
            case "layout/activity_loan_details_0":
                return R.layout.activity_loan_details;
            case "layout/shop_activity_order_details_top_0":
                return R.layout.shop_activity_order_details_top;
            case "layout/activity_product_create_0":
                return R.layout.activity_product_create;
            case "layout/dialog_expire_crm_0":
                return R.layout.dialog_expire_crm;
            case "layout/core_pop_pay_pwd_0":
                return R.layout.core_pop_pay_pwd;
            case "layout/default_loading_0":
                return R.layout.default_loading;
            case "layout/app_item_create_text_single_0":
                return R.layout.app_item_create_text_single;
            // "layout/activity_pay_pwd_0" ends at the app package's PayPwdBinding, while
            // "layout/auth_activity_pay_pwd_0" ends at the auth class of the same simple name. The
            // two tags are the only thing that keeps the lookups apart.
            case "layout/activity_pay_pwd_0":
                return R.layout.activity_pay_pwd;
            // The unprefixed footer tag leads to the app LoanOrderCreateFooterBinding, and
            // "layout/client_loan_order_create_footer_0" to the client one. Both classes are
            // written in full in getDataBinder.
            case "layout/loan_order_create_footer_0":
                return R.layout.loan_order_create_footer;
            case "layout/crm_item_create_choice_0":
                return R.layout.crm_item_create_choice;
            case "layout/app_fragment_trust_rule_0":
                return R.layout.app_fragment_trust_rule;
            case "layout/dialog_activity_0":
                return R.layout.dialog_activity;
            case "layout/zxing_activity_code_generated_0":
                return R.layout.zxing_activity_code_generated;
            case "layout/crm_item_create_text_single_number_0":
                return R.layout.crm_item_create_text_single_number;
            case "layout/activity_welcome_0":
                return R.layout.activity_welcome;
            case "layout/app_search_title_real_0":
                return R.layout.app_search_title_real;
            case "layout/crm_pager_top_first_0":
                return R.layout.crm_pager_top_first;
            case "layout/crm_activity_my_customer_0":
                return R.layout.crm_activity_my_customer;
            case "layout/app_item_create_text_single_number_0":
                return R.layout.app_item_create_text_single_number;
            case "layout/app_activity_trust_mananger_0":
                return R.layout.app_activity_trust_mananger;
            case "layout/shop_activity_buy_trade_manager_0":
                return R.layout.shop_activity_buy_trade_manager;
            case "layout/crm_pop_common_choose_0":
                return R.layout.crm_pop_common_choose;
            case "layout/crm_activity_record_details_0":
                return R.layout.crm_activity_record_details;
            case "layout/im_pop_add_often_use_0":
                return R.layout.im_pop_add_often_use;
            case "layout/crm_fragment_crm_0":
                return R.layout.crm_fragment_crm;
            case "layout/client_more_pop_0":
                return R.layout.client_more_pop;
            case "layout/im_activity_user_remark_0":
                return R.layout.im_activity_user_remark;
            case "layout/crm_pop_sort_recyle_pool_0":
                return R.layout.crm_pop_sort_recyle_pool;
            case "layout/app_loantype_pop_0":
                return R.layout.app_loantype_pop;
            case "layout/fragment_personal_info_0":
                return R.layout.fragment_personal_info;
            case "layout/pop_credit_card_filter_0":
                return R.layout.pop_credit_card_filter;
            case "layout/core_pop_img_show_0":
                return R.layout.core_pop_img_show;
            case "layout/core_base_dialog_0":
                return R.layout.core_base_dialog;
            case "layout/zxing_view_title_0":
                return R.layout.zxing_view_title;
            case "layout/client_activity_id_authentication_0":
                return R.layout.client_activity_id_authentication;
            case "layout/crm_activity_target_details_0":
                return R.layout.crm_activity_target_details;
            case "layout/app_activity_nearby_manager_0":
                return R.layout.app_activity_nearby_manager;
            case "layout/crm_pop_sort_customer_list_0":
                return R.layout.crm_pop_sort_customer_list;
            case "layout/client_activity_client_0":
                return R.layout.client_activity_client;
            case "layout/crm_fragment_customer_list_0":
                return R.layout.crm_fragment_customer_list;
            case "layout/im_pop_pay_successful_0":
                return R.layout.im_pop_pay_successful;
            case "layout/auth_activity_reset_pwd_0":
                return R.layout.auth_activity_reset_pwd;
            case "layout/auth_activity_choose_user_type_0":
                return R.layout.auth_activity_choose_user_type;
            case "layout/client_pop_loan_filter_0":
                return R.layout.client_pop_loan_filter;
            // The client footer tag. Together with the app footer tag above, it lets each footer
            // layout reach its own same-named class.
            case "layout/client_loan_order_create_footer_0":
                return R.layout.client_loan_order_create_footer;
            case "layout/core_activity_customer_pay_0":
                return R.layout.core_activity_customer_pay;
            case "layout/webview_title_0":
                return R.layout.webview_title;
            case "layout/shop_activity_order_manager_0":
                return R.layout.shop_activity_order_manager;
            case "layout/shop_activity_create_product_0":
                return R.layout.shop_activity_create_product;
            case "layout/client_pop_cash_loan_filter2_0":
                return R.layout.client_pop_cash_loan_filter2;
            case "layout/im_activity_red_packet_details_0":
                return R.layout.im_activity_red_packet_details;
            case "layout/im_activity_conversation_0":
                return R.layout.im_activity_conversation;
            case "layout/shop_fragment_trade_manager_0":
                return R.layout.shop_fragment_trade_manager;
            case "layout/fragment_pick_up_0":
                return R.layout.fragment_pick_up;
            case "layout/shop_activity_trade_details_0":
                return R.layout.shop_activity_trade_details;
            case "layout/app_trust_step_head_0":
                return R.layout.app_trust_step_head;
            case "layout/im_pop_pay_way_choose_0":
                return R.layout.im_pop_pay_way_choose;
            case "layout/foot_loan_details_0":
                return R.layout.foot_loan_details;
            case "layout/fragment_user_modify_0":
                return R.layout.fragment_user_modify;
            case "layout/crm_pop_customer_choice_0":
                return R.layout.crm_pop_customer_choice;
            case "layout/crm_customer_details_record_head_0":
                return R.layout.crm_customer_details_record_head;
            case "layout/shop_activity_order_details_bottom_0":
                return R.layout.shop_activity_order_details_bottom;
            case "layout/client_activity_loan_details_0":
                return R.layout.client_activity_loan_details;
            case "layout/crm_activity_create_customer_0":
                return R.layout.crm_activity_create_customer;
            case "layout/crm_filter_open_sea_0":
                return R.layout.crm_filter_open_sea;
            case "layout/app_activity_trust_msg_list_0":
                return R.layout.app_activity_trust_msg_list;
            case "layout/shop_activity_create_order_0":
                return R.layout.shop_activity_create_order;
            case "layout/crm_pager_top_second_0":
                return R.layout.crm_pager_top_second;
            case "layout/title_crm_fragment_0":
                return R.layout.title_crm_fragment;
            case "layout/app_activity_switch_address_0":
                return R.layout.app_activity_switch_address;
            case "layout/app_fragment_conversation_list_0":
                return R.layout.app_fragment_conversation_list;
            case "layout/activity_service_center_0":
                return R.layout.activity_service_center;
            case "layout/crm_activity_loan_management_0":
                return R.layout.crm_activity_loan_management;
            case "layout/fragment_order_0":
                return R.layout.fragment_order;
            case "layout/client_activity_my_loan_0":
                return R.layout.client_activity_my_loan;
            case "layout/core_activity_web_0":
                return R.layout.core_activity_web;
            case "layout/core_view_title_0":
                return R.layout.core_view_title;
            case "layout/activity_loan_successful_0":
                return R.layout.activity_loan_successful;
            case "layout/fragment_cash_loan_0":
                return R.layout.fragment_cash_loan;
            case "layout/auth_view_title_0":
                return R.layout.auth_view_title;
            case "layout/crm_activity_schedule_0":
                return R.layout.crm_activity_schedule;
            case "layout/dialog_client_0":
                return R.layout.dialog_client;
            case "layout/auth_activity_pay_pwd_0":
                return R.layout.auth_activity_pay_pwd;
            case "layout/app_fragment_potential_customers_0":
                return R.layout.app_fragment_potential_customers;
            case "layout/crm_pop_sort_my_concern_list_0":
                return R.layout.crm_pop_sort_my_concern_list;
            case "layout/app_pop_diy_edit_0":
                return R.layout.app_pop_diy_edit;
            case "layout/crm_activity_search_loan_0":
                return R.layout.crm_activity_search_loan;
            case "layout/auth_activity_welcome_0":
                return R.layout.auth_activity_welcome;
            case "layout/pop_loan_detail_0":
                return R.layout.pop_loan_detail;
            case "layout/client_activity_mass_text_history_0":
                return R.layout.client_activity_mass_text_history;
            case "layout/crm_activity_my_recycle_pool_0":
                return R.layout.crm_activity_my_recycle_pool;
            case "layout/activity_fix_pwd_0":
                return R.layout.activity_fix_pwd;
            case "layout/im_search_title_real_0":
                return R.layout.im_search_title_real;
            case "layout/crm_activity_create_target_0":
                return R.layout.crm_activity_create_target;
            case "layout/im_activity_transfer_account_0":
                return R.layout.im_activity_transfer_account;
            case "layout/app_activity_trust_details_0":
                return R.layout.app_activity_trust_details;
            // "layout/im_fragment_loan_notifu_0" and "layout/im_fragment_loan_notify_0" differ in
            // one letter and lead to different ids. getDataBinder binds the first with
            // LoanNotifyBinding and the second with LoanNotifyRecyclerBinding.
            case "layout/im_fragment_loan_notifu_0":
                return R.layout.im_fragment_loan_notifu;
            case "layout/im_fragment_loan_notify_0":
                return R.layout.im_fragment_loan_notify;
            case "layout/shop_activity_product_details_title_0":
                return R.layout.shop_activity_product_details_title;
            case "layout/crm_activity_schedule_details_edit_0":
                return R.layout.crm_activity_schedule_details_edit;
            case "layout/client_activity_borrowing_tools_0":
                return R.layout.client_activity_borrowing_tools;
            case "layout/shop_activity_return_money_0":
                return R.layout.shop_activity_return_money;
            case "layout/fragment_events_0":
                return R.layout.fragment_events;
            case "layout/activity_cash_loan_details_0":
                return R.layout.activity_cash_loan_details;
            case "layout/client_default_loading_0":
                return R.layout.client_default_loading;
            case "layout/client_activity_cash_web_0":
                return R.layout.client_activity_cash_web;
            case "layout/crm_activity_schedule_time_config_0":
                return R.layout.crm_activity_schedule_time_config;
            case "layout/pop_img_show_0":
                return R.layout.pop_img_show;
            case "layout/crm_activity_loan_details_edit_0":
                return R.layout.crm_activity_loan_details_edit;
            case "layout/dialog_buy_crm_0":
                return R.layout.dialog_buy_crm;
            // The last label. Any tag not matched by this point leaves the switch and reaches the
            // return of 0 below.
            case "layout/fragment_promote_0":
                return R.layout.fragment_promote;
        }
        // Reached for every tag without a case, for example "layout/crm_title_1". getDataBinder
        // turns that 0 into null.
        return 0;
    }

    /**
     * Returns the name stored at a local id in a_2's table, or null when the id is out of range.
     * Only index 0 holds a name, so this returns a string for id 0 alone.
     */
    String convertBrIdToString(int localId) {
        int id = localId;
        // Both bounds are needed. Without them, an id of -1, or any id at or above the table
        // length, would throw ArrayIndexOutOfBoundsException. Example: with one entry, id 0 passes
        // (0 < 1), while id 1 fails because 1 is not below 1.
        if(id >= 0 && id < a_2.a.length) {
            // convertBrIdToString(0) gives "_all", the only entry. A name appended to the table
            // becomes reachable at the next index with no change to this method.
            return a_2.a[id];
        }
        // Null is the out-of-range answer, so callers must check for it. It is returned for ids
        // such as -1, 1 or Integer.MAX_VALUE.
        return null;
    }
}
