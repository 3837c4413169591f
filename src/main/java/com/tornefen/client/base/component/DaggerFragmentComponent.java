/*
 * Builds the object graph that fills fields in eleven fragment types and exposes the host
 * activity, implementing FragmentComponent with Dagger Provider and MembersInjector objects. A
 * caller takes a builder, sets a FragmentModule and an AppComponent, and calls build. Build
 * constructs the component, which runs initialize once to assign every provider and injector
 * field. For each screen, initialize chains a model provider into a presenter injector, that
 * injector into a presenter factory, and that factory into the fragment injector, which an inject
 * call then runs. The CoreApplication and DaoSession come from the AppComponent through two small
 * adapter providers, and several screens share the DAO providers built on that session.
 */
package com.tornefen.client.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.client.ui.fragment.conversation.ConversationFragment;
import com.tornefen.client.ui.fragment.conversation.ConversationPresenter;
import com.tornefen.client.ui.fragment.conversation.ConversationModelFactory;
import com.tornefen.client.ui.fragment.conversation.ConversationPresenterFactory;
import com.tornefen.client.ui.fragment.conversation.ConversationPresenterMembersInjector;
import com.tornefen.client.ui.fragment.conversation.ConversationFragmentMembersInjector;
import com.tornefen.client.ui.fragment.conversationlist.ConversationListFragment;
import com.tornefen.client.ui.fragment.conversationlist.ConversationListPresenter;
import com.tornefen.client.ui.fragment.conversationlist.ConversationListModel_Factory;
import com.tornefen.client.ui.fragment.conversationlist.ConversationListPresenter_Factory;
import com.tornefen.client.ui.fragment.conversationlist.ConversationListPresenter_MembersInjector;
import com.tornefen.client.ui.fragment.conversationlist.ConversationListFragment_MembersInjector;
import com.tornefen.client.ui.fragment.creditcard.CreditCardFragment;
import com.tornefen.client.ui.fragment.creditcard.CreditCardPresenter;
import com.tornefen.client.ui.fragment.creditcard.CreditCardModel_Factory;
import com.tornefen.client.ui.fragment.creditcard.CreditCardPresenter_Factory;
import com.tornefen.client.ui.fragment.creditcard.CreditCardPresenter_MembersInjector;
import com.tornefen.client.ui.fragment.creditcard.CreditCardFragment_MembersInjector;
import com.tornefen.client.ui.fragment.extraserver.ExtraServerFragment;
import com.tornefen.client.ui.fragment.extraserver.ExtraServerPresenter;
import com.tornefen.client.ui.fragment.extraserver.ExtraServerModelFactory;
import com.tornefen.client.ui.fragment.extraserver.ExtraServerPresenterFactory;
import com.tornefen.client.ui.fragment.extraserver.ExtraServerPresenterMembersInjector;
import com.tornefen.client.ui.fragment.extraserver.ExtraServerFragmentMembersInjector;
import com.tornefen.client.ui.fragment.help.HelpFragment;
import com.tornefen.client.ui.fragment.help.HelpPresenter;
import com.tornefen.client.ui.fragment.help.HelpModelFactory;
import com.tornefen.client.ui.fragment.help.HelpPresenterFactory;
import com.tornefen.client.ui.fragment.help.HelpPresenterMembersInjector;
import com.tornefen.client.ui.fragment.help.HelpFragmentMembersInjector;
import com.tornefen.client.ui.fragment.loan.LoanFragment;
import com.tornefen.client.ui.fragment.loan.LoanFragmentInjector;
import com.tornefen.client.ui.fragment.loan.LoanModelFactory;
import com.tornefen.client.ui.fragment.loan.LoanListPresenter;
import com.tornefen.client.ui.fragment.loan.LoanListPresenterFactory;
import com.tornefen.client.ui.fragment.loan.LoanListPresenterMembersInjector;
import com.tornefen.client.ui.fragment.loancreate.LoanCreateFragment;
import com.tornefen.client.ui.fragment.loancreate.LoanCreateModel;
import com.tornefen.client.ui.fragment.loancreate.LoanCreateModelFactory;
import com.tornefen.client.ui.fragment.loancreate.LoanCreateModelMembersInjector;
import com.tornefen.client.ui.fragment.loancreate.LoanCreatePresenter;
import com.tornefen.client.ui.fragment.loancreate.LoanCreatePresenterFactory;
import com.tornefen.client.ui.fragment.loancreate.LoanCreatePresenterMembersInjector;
import com.tornefen.client.ui.fragment.loancreate.LoanCreateFragment_MembersInjector;
import com.tornefen.client.ui.fragment.my.MyFragment;
import com.tornefen.client.ui.fragment.my.MyPresenter;
import com.tornefen.client.ui.fragment.my.MyPresenter_Factory;
import com.tornefen.client.ui.fragment.my.MyPresenter_MembersInjector;
import com.tornefen.client.ui.fragment.my.MyModel;
import com.tornefen.client.ui.fragment.my.MyModel_Factory;
import com.tornefen.client.ui.fragment.my.MyModel_MembersInjector;
import com.tornefen.client.ui.fragment.my.MyFragment_MembersInjector;
import com.tornefen.client.ui.fragment.myloan.MyLoanFragment;
import com.tornefen.client.ui.fragment.myloan.MyLoanFragmentPresenter;
import com.tornefen.client.ui.fragment.myloan.MyLoanFragmentPresenter_Factory;
import com.tornefen.client.ui.fragment.myloan.MyLoanFragmentPresenter_MembersInjector;
import com.tornefen.client.ui.fragment.myloan.MyLoanModel_Factory;
import com.tornefen.client.ui.fragment.myloan.MyLoanFragment_MembersInjector;
import com.tornefen.client.ui.fragment.recommend.RecommendFragment;
import com.tornefen.client.ui.fragment.recommend.RecommendFragmentMembersInjector;
import com.tornefen.client.ui.fragment.recommend.RecommendModel;
import com.tornefen.client.ui.fragment.recommend.RecommendModelFactory;
import com.tornefen.client.ui.fragment.recommend.RecommendModelMembersInjector;
import com.tornefen.client.ui.fragment.recommend.RecommendPresenter;
import com.tornefen.client.ui.fragment.recommend.RecommendPresenterFactory;
import com.tornefen.client.ui.fragment.recommend.RecommendPresenterMembersInjector;
import com.tornefen.client.ui.fragment.web.WebFragment;
import com.tornefen.client.ui.fragment.web.WebModelFactory;
import com.tornefen.client.ui.fragment.web.WebPresenter;
import com.tornefen.client.ui.fragment.web.WebPresenterFactory;
import com.tornefen.client.ui.fragment.web.WebPresenterMembersInjector;
import com.tornefen.client.ui.fragment.web.WebFragmentMembersInjector;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.db.impl.AreaDaoImpl_Factory;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl_Factory;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.core.di.module.FragmentModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is assigned exactly once, in initialize, and is only read afterwards. The
 * fields are not final, so any inject call relies on the constructor having completed initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck, so the module's activity is produced on the first get and the same
   * instance is returned for the rest of this component's life.
   */
  private Provider<AppCompatActivity> activityProvider;

  private MembersInjector<LoanListPresenter> loanPresenterInjector;

  private Provider<LoanListPresenter> loanPresenterProvider;

  private MembersInjector<LoanFragment> loanFragmentInjector;

  private MembersInjector<HelpPresenter> helpPresenterInjector;

  private Provider<HelpPresenter> helpPresenterProvider;

  private MembersInjector<HelpFragment> helpFragmentInjector;

  /**
   * Only source of the DAO session in this component; both the user and area DAO providers are
   * built on it.
   */
  private Provider<DaoSession> daoSessionProvider;

  /**
   * Shared by the My model injector and the Recommend model injector.
   */
  private Provider<UserDaoImpl> userDaoProvider;

  private MembersInjector<MyModel> myModelInjector;

  private Provider<MyModel> myModelProvider;

  /**
   * Shared by five injectors: My presenter, LoanCreate model, LoanCreate presenter, Recommend
   * model and Recommend presenter.
   */
  private Provider<CoreApplication> coreApplicationProvider;

  private MembersInjector<MyPresenter> myPresenterInjector;

  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<MyFragment> myFragmentInjector;

  private MembersInjector<MyLoanFragmentPresenter> myLoanPresenterInjector;

  private Provider<MyLoanFragmentPresenter> myLoanPresenterProvider;

  private MembersInjector<MyLoanFragment> myLoanFragmentInjector;

  private MembersInjector<WebPresenter> webPresenterInjector;

  private Provider<WebPresenter> webPresenterProvider;

  private MembersInjector<WebFragment> webFragmentInjector;

  /**
   * Built on the same daoSessionProvider as userDaoProvider; used by the LoanCreate and Recommend
   * model injectors.
   */
  private Provider<AreaDaoImpl> areaDaoProvider;

  private MembersInjector<LoanCreateModel> loanCreateModelInjector;

  private Provider<LoanCreateModel> loanCreateModelProvider;

  private MembersInjector<LoanCreatePresenter> loanCreatePresenterInjector;

  private Provider<LoanCreatePresenter> loanCreatePresenterProvider;

  private MembersInjector<LoanCreateFragment> loanCreateFragmentInjector;

  private MembersInjector<CreditCardPresenter> creditCardPresenterInjector;

  private Provider<CreditCardPresenter> creditCardPresenterProvider;

  private MembersInjector<CreditCardFragment> creditCardFragmentInjector;

  private MembersInjector<ConversationPresenter> conversationPresenterInjector;

  private Provider<ConversationPresenter> conversationPresenterProvider;

  private MembersInjector<ConversationFragment> conversationFragmentInjector;

  private MembersInjector<ConversationListPresenter> conversationListPresenterInjector;

  private Provider<ConversationListPresenter> conversationListPresenterProvider;

  private MembersInjector<ConversationListFragment> conversationListFragmentInjector;

  private MembersInjector<ExtraServerPresenter> extraServerPresenterInjector;

  private Provider<ExtraServerPresenter> extraServerPresenterProvider;

  private MembersInjector<ExtraServerFragment> extraServerFragmentInjector;

  private MembersInjector<RecommendModel> recommendModelInjector;

  private Provider<RecommendModel> recommendModelProvider;

  private MembersInjector<RecommendPresenter> recommendPresenterInjector;

  private Provider<RecommendPresenter> recommendPresenterProvider;

  private MembersInjector<RecommendFragment> recommendFragmentInjector;

  /**
   * Private, so instances come only from FragmentComponentBuilder.build, which has already checked
   * that module and component are set. The assert is evaluated only when the JVM runs with
   * assertions enabled.
   */
  private DaggerFragmentComponent(FragmentComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new builder with both module and component unset.
   */
  public static FragmentComponentBuilder builder() {
    return new FragmentComponentBuilder();
  }

  /**
   * Order matters here because each create call receives the current value of an earlier field.
   * If, for example, the userDaoProvider assignment moved below myModelInjector,
   * MyModel_MembersInjector would receive null, the field's default.
   */
  private void initialize(final FragmentComponentBuilder builder) {

    // builder.module is non-null here because build checked it before calling the constructor.
    this.activityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.module));

    // Loan screen chain: model factory into presenter injector, injector into presenter factory,
    // factory into fragment injector. The Help, MyLoan, Web, CreditCard, Conversation,
    // ConversationList and ExtraServer screens repeat this same three-step shape below, each with
    // its own model factory.
    this.loanPresenterInjector = LoanListPresenterMembersInjector.create(LoanModelFactory.create());

    this.loanPresenterProvider = LoanListPresenterFactory.create(loanPresenterInjector);

    this.loanFragmentInjector = LoanFragmentInjector.create(loanPresenterProvider);

    this.helpPresenterInjector = HelpPresenterMembersInjector.create(HelpModelFactory.create());

    this.helpPresenterProvider = HelpPresenterFactory.create(helpPresenterInjector);

    this.helpFragmentInjector = HelpFragmentMembersInjector.create(helpPresenterProvider);

    // These adapters only store the AppComponent; the component's daoSession and application
    // methods are called later, on each get, not during initialize.
    this.daoSessionProvider = new DaoSessionProvider(builder.component);

    this.userDaoProvider = UserDaoImpl_Factory.create(daoSessionProvider);

    // The My screen adds one level: its model is itself member-injected with the user DAO provider
    // before the presenter is given the model and the application.
    this.myModelInjector = MyModel_MembersInjector.create(userDaoProvider);

    this.myModelProvider = MyModel_Factory.create(myModelInjector);

    this.coreApplicationProvider = new CoreApplicationProvider(builder.component);

    this.myPresenterInjector =
        MyPresenter_MembersInjector.create(
            myModelProvider, coreApplicationProvider);

    this.myPresenterProvider = MyPresenter_Factory.create(myPresenterInjector);

    this.myFragmentInjector = MyFragment_MembersInjector.create(myPresenterProvider);

    this.myLoanPresenterInjector =
        MyLoanFragmentPresenter_MembersInjector.create(MyLoanModel_Factory.create());

    this.myLoanPresenterProvider = MyLoanFragmentPresenter_Factory.create(myLoanPresenterInjector);

    this.myLoanFragmentInjector = MyLoanFragment_MembersInjector.create(myLoanPresenterProvider);

    this.webPresenterInjector = WebPresenterMembersInjector.create(WebModelFactory.create());

    this.webPresenterProvider = WebPresenterFactory.create(webPresenterInjector);

    this.webFragmentInjector = WebFragmentMembersInjector.create(webPresenterProvider);

    // Reuses daoSessionProvider, so it must stay below that assignment.
    this.areaDaoProvider = AreaDaoImpl_Factory.create(daoSessionProvider);

    // LoanCreate model needs both the application and area DAO providers, so both must already be
    // assigned at this point.
    this.loanCreateModelInjector =
        LoanCreateModelMembersInjector.create(coreApplicationProvider, areaDaoProvider);

    this.loanCreateModelProvider = LoanCreateModelFactory.create(loanCreateModelInjector);

    this.loanCreatePresenterInjector =
        LoanCreatePresenterMembersInjector.create(
            loanCreateModelProvider, coreApplicationProvider);

    this.loanCreatePresenterProvider = LoanCreatePresenterFactory.create(loanCreatePresenterInjector);

    this.loanCreateFragmentInjector =
        LoanCreateFragment_MembersInjector.create(loanCreatePresenterProvider);

    this.creditCardPresenterInjector =
        CreditCardPresenter_MembersInjector.create(CreditCardModel_Factory.create());

    this.creditCardPresenterProvider = CreditCardPresenter_Factory.create(creditCardPresenterInjector);

    this.creditCardFragmentInjector =
        CreditCardFragment_MembersInjector.create(creditCardPresenterProvider);

    this.conversationPresenterInjector =
        ConversationPresenterMembersInjector.create(ConversationModelFactory.create());

    this.conversationPresenterProvider = ConversationPresenterFactory.create(conversationPresenterInjector);

    this.conversationFragmentInjector =
        ConversationFragmentMembersInjector.create(conversationPresenterProvider);

    this.conversationListPresenterInjector =
        ConversationListPresenter_MembersInjector.create(ConversationListModel_Factory.create());

    this.conversationListPresenterProvider =
            ConversationListPresenter_Factory.create(conversationListPresenterInjector);

    this.conversationListFragmentInjector =
        ConversationListFragment_MembersInjector.create(conversationListPresenterProvider);

    this.extraServerPresenterInjector =
        ExtraServerPresenterMembersInjector.create(ExtraServerModelFactory.create());

    this.extraServerPresenterProvider =
            ExtraServerPresenterFactory.create(extraServerPresenterInjector);

    this.extraServerFragmentInjector =
        ExtraServerFragmentMembersInjector.create(extraServerPresenterProvider);

    // Recommend model takes three shared providers: application, area DAO and user DAO. All three
    // are assigned earlier in this method.
    this.recommendModelInjector =
        RecommendModelMembersInjector.create(
            coreApplicationProvider, areaDaoProvider, userDaoProvider);

    this.recommendModelProvider = RecommendModelFactory.create(recommendModelInjector);

    this.recommendPresenterInjector =
        RecommendPresenterMembersInjector.create(
            recommendModelProvider, coreApplicationProvider);

    this.recommendPresenterProvider =
            RecommendPresenterFactory.create(recommendPresenterInjector);

    this.recommendFragmentInjector =
        RecommendFragmentMembersInjector.create(recommendPresenterProvider);
  }

  /**
   * The first call runs the module's activity provision through DoubleCheck; later calls return
   * that same instance.
   */
  @Override
  public AppCompatActivity getActivity() {
    return activityProvider.get();
  }

  /**
   * Each inject overload only forwards to the matching injector field set in initialize; none of
   * them checks its argument.
   */
  @Override
  public void inject(LoanFragment fragment) {
    loanFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HelpFragment fragment) {
    helpFragmentInjector.injectMembers(fragment);
  }

  /**
   * Trace: myFragmentInjector holds myPresenterProvider, whose injector holds myModelProvider and
   * coreApplicationProvider. myModelProvider's injector holds userDaoProvider, which holds
   * daoSessionProvider, which reads AppComponent.daoSession().
   */
  @Override
  public void inject(MyFragment fragment) {
    myFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyLoanFragment fragment) {
    myLoanFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WebFragment fragment) {
    webFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoanCreateFragment fragment) {
    loanCreateFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CreditCardFragment fragment) {
    creditCardFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConversationFragment fragment) {
    conversationFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConversationListFragment fragment) {
    conversationListFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExtraServerFragment fragment) {
    extraServerFragmentInjector.injectMembers(fragment);
  }

  /**
   * Recommend has the deepest chain: fragment injector, presenter provider, model provider, then
   * the application, area DAO and user DAO providers.
   */
  @Override
  public void inject(RecommendFragment fragment) {
    recommendFragmentInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. The setters can be called in any order and repeated, with
   * the last value winning, and build can be called more than once, each time creating a separate
   * component from the current values.
   */
  public static final class FragmentComponentBuilder {
    private FragmentModule module;

    private AppComponent component;

    private FragmentComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the missing type. The module is checked first, so with
     * neither input set the message names FragmentModule.
     */
    public FragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, which throws NullPointerException, so a null
     * value never reaches build's checks.
     */
    public FragmentComponentBuilder module(FragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same immediate null rejection; this AppComponent later supplies the application and the DAO
     * session through the adapters below.
     */
    public FragmentComponentBuilder component(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Adapts AppComponent.application() to Provider without caching: each get calls the component
   * again and throws NullPointerException with the given message if the result is null.
   */
  private static class CoreApplicationProvider implements Provider<CoreApplication> {
    private final AppComponent component;

    CoreApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public CoreApplication get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for the DAO session. Because userDaoProvider and areaDaoProvider both draw
   * from it, whether they see one session depends on what daoSession() returns on each call.
   */
  private static class DaoSessionProvider implements Provider<DaoSession> {
    private final AppComponent component;

    DaoSessionProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DaoSession get() {
      return Preconditions.checkNotNull(component.daoSession(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
