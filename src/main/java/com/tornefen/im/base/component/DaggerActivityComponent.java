/*
 * Implements ActivityComponent by wiring, once per instance, chains of providers and
 * members-injectors that give each of the fourteen activities its presenter and, through it, the
 * presenter's model or repository. The Builder collects an ActivityModule and an AppComponent, and
 * build() rejects either one missing. The constructor then runs initialize(), which creates
 * objects in dependency order: first the application, DaoSession and UserDaoImpl providers, then
 * each screen's chain ending in an activity injector. The inject methods only pass the activity to
 * its prepared injector, and activity() reads the single DoubleCheck-cached provider. Every field
 * is assigned in initialize() and only read afterwards.
 */
package com.tornefen.im.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl_Factory;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.core.di.module.ActivityModule_ProvideActivityFactory;
import com.tornefen.im.ui.activity.conversation.ConversationActivity;
import com.tornefen.im.ui.activity.conversation.ConversationModel;
import com.tornefen.im.ui.activity.conversation.ConversationModelFactory;
import com.tornefen.im.ui.activity.conversation.ConversationModelMembersInjector;
import com.tornefen.im.ui.activity.conversation.ConversationPresenter;
import com.tornefen.im.ui.activity.conversation.ConversationPresenterFactory;
import com.tornefen.im.ui.activity.conversation.ConversationActivityMembersInjector;
import com.tornefen.im.ui.activity.conversation.PresenterMembersInjector;
import com.tornefen.im.ui.activity.conversationlist.ConversationListActivity;
import com.tornefen.im.ui.activity.conversationlist.ConversationListActivityMembersInjector;
import com.tornefen.im.ui.activity.conversationlist.ConversationListModelFactory;
import com.tornefen.im.ui.activity.conversationlist.ConversationListModelImpl;
import com.tornefen.im.ui.activity.conversationlist.ConversationListModelMembersInjector;
import com.tornefen.im.ui.activity.conversationlist.ConversationListPresenterFactory;
import com.tornefen.im.ui.activity.conversationlist.ConversationListPresenterImpl;
import com.tornefen.im.ui.activity.conversationlist.ConversationListPresenterMembersInjector;
import com.tornefen.im.ui.activity.foucs.FoucsActivity;
import com.tornefen.im.ui.activity.foucs.FoucsActivityMembersInjector;
import com.tornefen.im.ui.activity.foucs.FoucsModelFactory;
import com.tornefen.im.ui.activity.foucs.FoucsModelImpl;
import com.tornefen.im.ui.activity.foucs.FoucsModelMembersInjector;
import com.tornefen.im.ui.activity.foucs.FoucsPresenterFactory;
import com.tornefen.im.ui.activity.foucs.FoucsPresenterImpl;
import com.tornefen.im.ui.activity.foucs.FoucsPresenterMembersInjector;
import com.tornefen.im.ui.activity.redpacketdetails.RedPacketDetailsActivity;
import com.tornefen.im.ui.activity.redpacketdetails.RedPacketDetailsActivity_MembersInjector;
import com.tornefen.im.ui.activity.redpacketdetails.RedPacketDetailsPresenterImpl;
import com.tornefen.im.ui.activity.redpacketdetails.RedPacketDetailsPresenter_Factory;
import com.tornefen.im.ui.activity.redpacketdetails.RedPacketDetailsPresenter_MembersInjector;
import com.tornefen.im.ui.activity.redpacketdetails.RedPacketDetailsRepository_Factory;
import com.tornefen.im.ui.activity.searchfoucs.SearchFoucsActivity;
import com.tornefen.im.ui.activity.searchfoucs.SearchFoucsActivity_MembersInjector;
import com.tornefen.im.ui.activity.searchfoucs.SearchFoucsModel_Factory;
import com.tornefen.im.ui.activity.searchfoucs.SearchFoucsPresenter;
import com.tornefen.im.ui.activity.searchfoucs.SearchFoucsPresenter_Factory;
import com.tornefen.im.ui.activity.searchfoucs.SearchFoucsPresenter_MembersInjector;
import com.tornefen.im.ui.activity.searchfriend.SearchFriendActivity;
import com.tornefen.im.ui.activity.searchfriend.SearchFriendActivity_MembersInjector;
import com.tornefen.im.ui.activity.searchfriend.SearchFriendModel;
import com.tornefen.im.ui.activity.searchfriend.SearchFriendModel_Factory;
import com.tornefen.im.ui.activity.searchfriend.SearchFriendModel_MembersInjector;
import com.tornefen.im.ui.activity.searchfriend.SearchFriendPresenter;
import com.tornefen.im.ui.activity.searchfriend.SearchFriendPresenter_Factory;
import com.tornefen.im.ui.activity.searchfriend.SearchFriendPresenter_MembersInjector;
import com.tornefen.im.ui.activity.searchhistory.SearchHistoryActivity;
import com.tornefen.im.ui.activity.searchhistory.SearchHistoryActivityInjector;
import com.tornefen.im.ui.activity.searchhistory.SearchModelFactory;
import com.tornefen.im.ui.activity.searchhistory.SearchPresenter;
import com.tornefen.im.ui.activity.searchhistory.SearchPresenterFactory;
import com.tornefen.im.ui.activity.searchhistory.SearchPresenterInjector;
import com.tornefen.im.ui.activity.sendsingleenvelopes.SendEnvelopesPresenter;
import com.tornefen.im.ui.activity.sendsingleenvelopes.SendSingleEnvelopesActivity;
import com.tornefen.im.ui.activity.sendsingleenvelopes.SendSingleEnvelopesActivityMembersInjector;
import com.tornefen.im.ui.activity.sendsingleenvelopes.SendSingleEnvelopesModel;
import com.tornefen.im.ui.activity.sendsingleenvelopes.SendSingleEnvelopesModelFactory;
import com.tornefen.im.ui.activity.sendsingleenvelopes.SendSingleEnvelopesModelMembersInjector;
import com.tornefen.im.ui.activity.sendsingleenvelopes.SendSingleEnvelopesPresenterFactory;
import com.tornefen.im.ui.activity.sendsingleenvelopes.SendSingleEnvelopesPresenterMembersInjector;
import com.tornefen.im.ui.activity.subconversationlist.SubConversationListActivity;
import com.tornefen.im.ui.activity.subconversationlist.SubConversationListActivityMembersInjector;
import com.tornefen.im.ui.activity.subconversationlist.SubConversationListModelFactory;
import com.tornefen.im.ui.activity.subconversationlist.SubConversationListPresenter;
import com.tornefen.im.ui.activity.subconversationlist.SubConversationListPresenterFactory;
import com.tornefen.im.ui.activity.subconversationlist.SubConversationListPresenterMembersInjector;
import com.tornefen.im.ui.activity.systemmessage.SystemMessageActivity;
import com.tornefen.im.ui.activity.systemmessage.SystemMessageActivityMembersInjector;
import com.tornefen.im.ui.activity.systemmessage.SystemMessageModelFactory;
import com.tornefen.im.ui.activity.systemmessage.SystemMessagePresenter;
import com.tornefen.im.ui.activity.systemmessage.SystemMessagePresenterFactory;
import com.tornefen.im.ui.activity.systemmessage.SystemMessagePresenterMembersInjector;
import com.tornefen.im.ui.activity.transferaccount.TransferAccountActivity;
import com.tornefen.im.ui.activity.transferaccount.TransferAccountActivityInjector;
import com.tornefen.im.ui.activity.transferaccount.TransferAccountModel;
import com.tornefen.im.ui.activity.transferaccount.TransferAccountModel_Factory;
import com.tornefen.im.ui.activity.transferaccount.TransferAccountModel_MembersInjector;
import com.tornefen.im.ui.activity.transferaccount.TransferAccountPresenter;
import com.tornefen.im.ui.activity.transferaccount.TransferAccountPresenterFactory;
import com.tornefen.im.ui.activity.transferaccount.TransferAccountPresenterInjector;
import com.tornefen.im.ui.activity.transferaccountdetails.TransferAccountDetailsActivity;
import com.tornefen.im.ui.activity.transferaccountdetails.TransferAccountDetailsActivity_MembersInjector;
import com.tornefen.im.ui.activity.transferaccountdetails.TransferAccountDetailsModel_Factory;
import com.tornefen.im.ui.activity.transferaccountdetails.TransferAccountDetailsPresenter;
import com.tornefen.im.ui.activity.transferaccountdetails.TransferAccountDetailsPresenter_Factory;
import com.tornefen.im.ui.activity.transferaccountdetails.TransferAccountDetailsPresenter_MembersInjector;
import com.tornefen.im.ui.activity.userdetails.UserDetailsActivity;
import com.tornefen.im.ui.activity.userdetails.UserDetailsActivityMembersInjector;
import com.tornefen.im.ui.activity.userdetails.UserDetailsModel_Factory;
import com.tornefen.im.ui.activity.userdetails.UserDetailsPresenter;
import com.tornefen.im.ui.activity.userdetails.UserDetailsPresenter_Factory;
import com.tornefen.im.ui.activity.userdetails.UserDetailsPresenter_MembersInjector;
import com.tornefen.im.ui.activity.userremark.UserRemarkActivity;
import com.tornefen.im.ui.activity.userremark.UserRemarkActivityMembersInjector;
import com.tornefen.im.ui.activity.userremark.UserRemarkModel_Factory;
import com.tornefen.im.ui.activity.userremark.UserRemarkPresenter;
import com.tornefen.im.ui.activity.userremark.UserRemarkPresenter_Factory;
import com.tornefen.im.ui.activity.userremark.UserRemarkPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Cached by DoubleCheck, so the module's factory runs at most once per component; only
   * activity() reads it.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Asks the AppComponent for the application on every get(). Several model and presenter
   * injectors below share this one provider instance.
   */
  private Provider<CoreApplication> coreApplicationProvider;

  /**
   * Its only reader is the UserDaoImpl factory set up right after it.
   */
  private Provider<DaoSession> daoSessionProvider;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching of its own. The conversation
   * list, conversation and search-friend model injectors all share it.
   */
  private Provider<UserDaoImpl> userDaoProvider;

  /**
   * Conversation list chain: the model injector feeds the model provider, which feeds the
   * presenter injector, then the presenter provider, and finally the activity injector. Each link
   * is assigned in that order in initialize().
   */
  private MembersInjector<ConversationListModelImpl> conversationListModelInjector;

  private Provider<ConversationListModelImpl> conversationListModelProvider;

  private MembersInjector<ConversationListPresenterImpl> conversationListPresenterInjector;

  private Provider<ConversationListPresenterImpl> conversationListPresenterProvider;

  private MembersInjector<ConversationListActivity> conversationListActivityInjector;

  /**
   * Injects ConversationModel members. The provider in the next field is what the
   * ConversationPresenter injector receives, and that presenter's provider in turn feeds the
   * ConversationActivity injector.
   */
  private MembersInjector<ConversationModel> conversationPresenterInjector;

  private Provider<ConversationModel> conversationPresenterProvider;

  private MembersInjector<ConversationPresenter> conversationInjector;

  private Provider<ConversationPresenter> conversationProvider;

  private MembersInjector<ConversationActivity> conversationActivityInjector;

  /**
   * The sub-conversation chain has no model injector field, because its presenter injector takes a
   * model factory directly.
   */
  private MembersInjector<SubConversationListPresenter> subConversationPresenterInjector;

  private Provider<SubConversationListPresenter> subConversationPresenterProvider;

  private MembersInjector<SubConversationListActivity> subConversationListActivityInjector;

  /**
   * Injects SearchFriendModel, the model stage of the search-friend chain, despite the presenter
   * in its name.
   */
  private MembersInjector<SearchFriendModel> searchFriendPresenterInjector;

  private Provider<SearchFriendModel> searchFriendPresenterProvider;

  private MembersInjector<SearchFriendPresenter> searchFriendInjector;

  private Provider<SearchFriendPresenter> searchFriendProvider;

  private MembersInjector<SearchFriendActivity> searchFriendActivityInjector;

  /**
   * Model stage of the foucs chain: injects FoucsModelImpl using only the application provider.
   */
  private MembersInjector<FoucsModelImpl> foucsInjector;

  private Provider<FoucsModelImpl> foucsProvider;

  private MembersInjector<FoucsPresenterImpl> foucsPresenterInjector;

  private Provider<FoucsPresenterImpl> foucsPresenterProvider;

  private MembersInjector<FoucsActivity> foucsActivityInjector;

  /**
   * From user details through transfer-account details, most chains start at a presenter injector
   * built from a no-argument model or repository factory. Only the send-envelope and
   * transfer-account chains keep a separate model stage.
   */
  private MembersInjector<UserDetailsPresenter> userDetailsPresenterInjector;

  private Provider<UserDetailsPresenter> userDetailsPresenterProvider;

  private MembersInjector<UserDetailsActivity> userDetailsActivityInjector;

  private MembersInjector<SystemMessagePresenter> systemMessagePresenterInjector;

  private Provider<SystemMessagePresenter> systemMessagePresenterProvider;

  private MembersInjector<SystemMessageActivity> systemMessageActivityInjector;

  /**
   * Search history presenter injector. Its model comes from SearchModelFactory, which takes no
   * inputs from this component.
   */
  private MembersInjector<SearchPresenter> searchHistoryPresenterInjector;

  private Provider<SearchPresenter> searchHistoryPresenterProvider;

  private MembersInjector<SearchHistoryActivity> searchHistoryActivityInjector;

  private MembersInjector<SearchFoucsPresenter> searchFoucsPresenterInjector;

  private Provider<SearchFoucsPresenter> searchFoucsPresenterProvider;

  private MembersInjector<SearchFoucsActivity> searchFoucsActivityInjector;

  private MembersInjector<UserRemarkPresenter> userRemarkPresenterInjector;

  private Provider<UserRemarkPresenter> userRemarkPresenterProvider;

  private MembersInjector<UserRemarkActivity> userRemarkActivityInjector;

  /**
   * Model stage of the send-envelope chain. The provider in the next field supplies
   * SendSingleEnvelopesModel to the SendEnvelopesPresenter injector.
   */
  private MembersInjector<SendSingleEnvelopesModel> sendSingleEnvelopesModelInjector;

  private Provider<SendSingleEnvelopesModel> sendEnvelopePresenterProvider;

  private MembersInjector<SendEnvelopesPresenter> sendEnvelopeInjector;

  private Provider<SendEnvelopesPresenter> sendEnvelopeProvider;

  private MembersInjector<SendSingleEnvelopesActivity> sendSingleEnvelopesActivityInjector;

  /**
   * The red packet details chain has only presenter and activity stages; its repository comes from
   * a no-argument factory.
   */
  private MembersInjector<RedPacketDetailsPresenterImpl> redPacketPresenterInjector;

  private Provider<RedPacketDetailsPresenterImpl> redPacketPresenterProvider;

  private MembersInjector<RedPacketDetailsActivity> redPacketDetailsActivityInjector;

  /**
   * Injects TransferAccountModel with the application provider. Its provider feeds the
   * TransferAccountPresenter injector.
   */
  private MembersInjector<TransferAccountModel> transferAccountPresenterInjector;

  private Provider<TransferAccountModel> transferAccountPresenterProvider;

  private MembersInjector<TransferAccountPresenter> transferAccountInjector;

  private Provider<TransferAccountPresenter> transferAccountProvider;

  private MembersInjector<TransferAccountActivity> transferAccountActivityInjector;

  private MembersInjector<TransferAccountDetailsPresenter> transferAccountDetailsPresenterInjector;

  private Provider<TransferAccountDetailsPresenter> transferAccountDetailsPresenterProvider;

  private MembersInjector<TransferAccountDetailsActivity> transferAccountDetailsActivityInjector;

  /**
   * Private, so only Builder.build() can create a component, and only after it has verified both
   * inputs.
   */
  private DaggerActivityComponent(Builder builder) {  
    // Checked only when the JVM runs with assertions enabled. build() passes its own this, which
    // can't be null.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call starts a fresh Builder; builders share no state.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each create call receives the value a field holds at that moment. A provider
   * must therefore be assigned before any later step passes it on, or a null would be captured.
   * The builder's fields are read here only, so changing the builder afterwards doesn't reach this
   * component.
   */
  private void initialize(final Builder builder) {  
    // The module's activity factory is wrapped in DoubleCheck so that repeated activity() calls
    // get the first result.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Both app-level providers hold the AppComponent itself and query it on each get().
    this.coreApplicationProvider = new CoreApplicationProvider(builder.coreComponent);
    this.daoSessionProvider = new DaoSessionProvider(builder.coreComponent);
    // Needs daoSessionProvider from the step above; swapping the two would hand the factory a null
    // provider.
    this.userDaoProvider = UserDaoImpl_Factory.create(daoSessionProvider);
    // The conversation list chain is built model first. The injector receives the application and
    // UserDaoImpl providers, and its factory yields the model provider that the presenter injector
    // takes; the steps continue this way up to the activity injector.
    this.conversationListModelInjector = ConversationListModelMembersInjector.create(coreApplicationProvider, userDaoProvider);
    this.conversationListModelProvider = ConversationListModelFactory.create(conversationListModelInjector);
    this.conversationListPresenterInjector = ConversationListPresenterMembersInjector.create(conversationListModelProvider);
    this.conversationListPresenterProvider = ConversationListPresenterFactory.create(conversationListPresenterInjector);
    this.conversationListActivityInjector = ConversationListActivityMembersInjector.create(conversationListPresenterProvider);
    // Same two inputs as the conversation list model but in reverse order. Because the two
    // provider types differ, the order must match this injector's create signature.
    this.conversationPresenterInjector = ConversationModelMembersInjector.create(userDaoProvider, coreApplicationProvider);
    this.conversationPresenterProvider = ConversationModelFactory.create(conversationPresenterInjector);
    this.conversationInjector = PresenterMembersInjector.create(conversationPresenterProvider);
    this.conversationProvider = ConversationPresenterFactory.create(conversationInjector);
    this.conversationActivityInjector = ConversationActivityMembersInjector.create(conversationProvider);
    // The sub-conversation model factory takes no arguments, so this chain gets no provider from
    // this component.
    this.subConversationPresenterInjector = SubConversationListPresenterMembersInjector.create(SubConversationListModelFactory.create());
    this.subConversationPresenterProvider = SubConversationListPresenterFactory.create(subConversationPresenterInjector);
    this.subConversationListActivityInjector = SubConversationListActivityMembersInjector.create(subConversationPresenterProvider);
    // Search friend mirrors the conversation list: the application and UserDaoImpl providers feed
    // the model, whose provider feeds the presenter.
    this.searchFriendPresenterInjector = SearchFriendModel_MembersInjector.create(coreApplicationProvider, userDaoProvider);
    this.searchFriendPresenterProvider = SearchFriendModel_Factory.create(searchFriendPresenterInjector);
    this.searchFriendInjector = SearchFriendPresenter_MembersInjector.create(searchFriendPresenterProvider);
    this.searchFriendProvider = SearchFriendPresenter_Factory.create(searchFriendInjector);
    this.searchFriendActivityInjector = SearchFriendActivity_MembersInjector.create(searchFriendProvider);
    // The foucs model needs only the application.
    this.foucsInjector = FoucsModelMembersInjector.create(coreApplicationProvider);
    this.foucsProvider = FoucsModelFactory.create(foucsInjector);
    this.foucsPresenterInjector = FoucsPresenterMembersInjector.create(foucsProvider);
    this.foucsPresenterProvider = FoucsPresenterFactory.create(foucsPresenterInjector);
    this.foucsActivityInjector = FoucsActivityMembersInjector.create(foucsPresenterProvider);
    // User details, system message, search history and search foucs use no-argument model
    // factories, so each of these chains starts at the presenter injector.
    this.userDetailsPresenterInjector = UserDetailsPresenter_MembersInjector.create(UserDetailsModel_Factory.create());
    this.userDetailsPresenterProvider = UserDetailsPresenter_Factory.create(userDetailsPresenterInjector);
    this.userDetailsActivityInjector = UserDetailsActivityMembersInjector.create(userDetailsPresenterProvider);
    this.systemMessagePresenterInjector = SystemMessagePresenterMembersInjector.create(SystemMessageModelFactory.create());
    this.systemMessagePresenterProvider = SystemMessagePresenterFactory.create(systemMessagePresenterInjector);
    this.systemMessageActivityInjector = SystemMessageActivityMembersInjector.create(systemMessagePresenterProvider);
    this.searchHistoryPresenterInjector = SearchPresenterInjector.create(SearchModelFactory.create());
    this.searchHistoryPresenterProvider = SearchPresenterFactory.create(searchHistoryPresenterInjector);
    this.searchHistoryActivityInjector = SearchHistoryActivityInjector.create(searchHistoryPresenterProvider);
    this.searchFoucsPresenterInjector = SearchFoucsPresenter_MembersInjector.create(SearchFoucsModel_Factory.create());
    this.searchFoucsPresenterProvider = SearchFoucsPresenter_Factory.create(searchFoucsPresenterInjector);
    this.searchFoucsActivityInjector = SearchFoucsActivity_MembersInjector.create(searchFoucsPresenterProvider);
    // The user remark presenter injector takes the application directly, next to its model
    // factory, with no model injector in between.
    this.userRemarkPresenterInjector = UserRemarkPresenter_MembersInjector.create(UserRemarkModel_Factory.create(), coreApplicationProvider);
    this.userRemarkPresenterProvider = UserRemarkPresenter_Factory.create(userRemarkPresenterInjector);
    this.userRemarkActivityInjector = UserRemarkActivityMembersInjector.create(userRemarkPresenterProvider);
    // Send-envelope chain: the application goes into the model injector, followed by the usual
    // provider and injector steps up to the activity.
    this.sendSingleEnvelopesModelInjector = SendSingleEnvelopesModelMembersInjector.create(coreApplicationProvider);
    this.sendEnvelopePresenterProvider = SendSingleEnvelopesModelFactory.create(sendSingleEnvelopesModelInjector);
    this.sendEnvelopeInjector = SendSingleEnvelopesPresenterMembersInjector.create(sendEnvelopePresenterProvider);
    this.sendEnvelopeProvider = SendSingleEnvelopesPresenterFactory.create(sendEnvelopeInjector);
    this.sendSingleEnvelopesActivityInjector = SendSingleEnvelopesActivityMembersInjector.create(sendEnvelopeProvider);
    // Red packet details gets its repository from a no-argument factory.
    this.redPacketPresenterInjector = RedPacketDetailsPresenter_MembersInjector.create(RedPacketDetailsRepository_Factory.create());
    this.redPacketPresenterProvider = RedPacketDetailsPresenter_Factory.create(redPacketPresenterInjector);
    this.redPacketDetailsActivityInjector = RedPacketDetailsActivity_MembersInjector.create(redPacketPresenterProvider);
    // Transfer account keeps a model stage fed by the application, like the send-envelope chain.
    this.transferAccountPresenterInjector = TransferAccountModel_MembersInjector.create(coreApplicationProvider);
    this.transferAccountPresenterProvider = TransferAccountModel_Factory.create(transferAccountPresenterInjector);
    this.transferAccountInjector = TransferAccountPresenterInjector.create(transferAccountPresenterProvider);
    this.transferAccountProvider = TransferAccountPresenterFactory.create(transferAccountInjector);
    this.transferAccountActivityInjector = TransferAccountActivityInjector.create(transferAccountProvider);
    // Its model factory takes no arguments, and no other field depends on this chain.
    this.transferAccountDetailsPresenterInjector = TransferAccountDetailsPresenter_MembersInjector.create(TransferAccountDetailsModel_Factory.create());
    this.transferAccountDetailsPresenterProvider = TransferAccountDetailsPresenter_Factory.create(transferAccountDetailsPresenterInjector);
    this.transferAccountDetailsActivityInjector = TransferAccountDetailsActivity_MembersInjector.create(transferAccountDetailsPresenterProvider);
  }

  /**
   * On the first call, this runs the module's provide factory and DoubleCheck stores the result.
   * Later calls on this component return that same object.
   */
  @Override
  public AppCompatActivity activity() {  
    return activityProvider.get();
  }

  /**
   * Each inject method below is a single delegation to an injector built in initialize(); no
   * injector is created per call.
   */
  @Override
  public void injectConversationList(ConversationListActivity activity) {  
    conversationListActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectConversation(ConversationActivity activity) {  
    // Example: injecting a ConversationActivity runs the injector built on the
    // ConversationPresenter provider. That provider's injector was built on the ConversationModel
    // provider, whose injector was given the UserDaoImpl and application providers, so one call
    // reaches the DaoSession and the application through the whole chain.
    conversationActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSubConversationList(SubConversationListActivity activity) {  
    // Sub-conversation injection uses no app-level provider, because its model factory takes no
    // inputs.
    subConversationListActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSearchFriend(SearchFriendActivity activity) {  
    searchFriendActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectFoucs(FoucsActivity activity) {  
    foucsActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectUserDetails(UserDetailsActivity activity) {  
    userDetailsActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSystemMessage(SystemMessageActivity activity) {  
    systemMessageActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSearchHistory(SearchHistoryActivity activity) {  
    searchHistoryActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSearchFoucs(SearchFoucsActivity activity) {  
    searchFoucsActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectUserRemark(UserRemarkActivity activity) {  
    userRemarkActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSendSingleEnvelopes(SendSingleEnvelopesActivity activity) {  
    sendSingleEnvelopesActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectRedPacketDetails(RedPacketDetailsActivity activity) {  
    redPacketDetailsActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectTransferAccount(TransferAccountActivity activity) {  
    // Transfer account injection runs the three-stage chain of activity, presenter, then
    // TransferAccountModel with the application provider.
    transferAccountActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectTransferAccountDetails(TransferAccountDetailsActivity activity) {  
    transferAccountDetailsActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, and a repeated call
   * keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent coreComponent;

    private Builder() {  
    }

    /**
     * Each build() makes a separate component with its own providers and its own DoubleCheck
     * cache, so two builds share no activity instance.
     */
    public ActivityComponent build() {  
      // Example: with only coreComponent set, this throws IllegalStateException whose message is
      // ActivityModule's canonical name followed by "must be set".
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Checked after the module, so when both inputs are missing the error names ActivityModule.
      if (coreComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * A null argument is rejected at once with NullPointerException from
     * Preconditions.checkNotNull, before build() is reached. Returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The AppComponent supplies application() and daoSession(), which are read through the nested
     * providers below.
     */
    public Builder coreComponent(AppComponent coreComponent) {  
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }

  /**
   * No caching: every get() asks the AppComponent again, so this component always sees what that
   * component currently returns.
   */
  private static class CoreApplicationProvider implements Provider<CoreApplication> {
    private final AppComponent coreComponent;


    CoreApplicationProvider(AppComponent coreComponent) {  
      this.coreComponent = coreComponent;
    }

    @Override
    public CoreApplication get() {  
      // A null application becomes a NullPointerException with the given message instead of being
      // passed on to the injectors.
      return Preconditions.checkNotNull(coreComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the application provider, for the DaoSession that the UserDaoImpl factory
   * reads.
   */
  private static class DaoSessionProvider implements Provider<DaoSession> {
    private final AppComponent coreComponent;


    DaoSessionProvider(AppComponent coreComponent) {  
      this.coreComponent = coreComponent;
    }

    @Override
    public DaoSession get() {  
      // A null from daoSession() fails here rather than reaching the UserDaoImpl factory.
      return Preconditions.checkNotNull(coreComponent.daoSession(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
