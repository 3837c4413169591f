/*
 * Implements FragmentComponent with the same wiring pattern as the activity component, for six
 * fragments. The Builder needs a FragmentModule and an AppComponent before build() succeeds.
 * initialize() first builds the three foucs chains, which take only no-argument model or API
 * factories and so receive nothing from the AppComponent. It then creates the DaoSession,
 * UserDaoImpl and application providers, followed by the active, borrowing and loan notify chains
 * that depend on them. Each inject method hands the fragment to its prepared injector, and
 * activity() reads the DoubleCheck-cached provider from the module.
 */
package com.tornefen.im.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl_Factory;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.core.di.module.FragmentModule_ProvideActivityFactory;
import com.tornefen.im.ui.fragment.activenotify.ActiveNotifyFragment;
import com.tornefen.im.ui.fragment.activenotify.ActiveNotifyFragmentMembersInjector;
import com.tornefen.im.ui.fragment.activenotify.ActiveNotifyModel;
import com.tornefen.im.ui.fragment.activenotify.ActiveNotifyModelFactory;
import com.tornefen.im.ui.fragment.activenotify.ActiveNotifyModelMembersInjector;
import com.tornefen.im.ui.fragment.activenotify.ActiveNotifyPresenter;
import com.tornefen.im.ui.fragment.activenotify.ActiveNotifyPresenterFactory;
import com.tornefen.im.ui.fragment.activenotify.ActiveNotifyPresenterMembersInjector;
import com.tornefen.im.ui.fragment.borrowingnotify.NotifyRepository;
import com.tornefen.im.ui.fragment.borrowingnotify.NotifyRepository_Factory;
import com.tornefen.im.ui.fragment.borrowingnotify.NotifyRepository_MembersInjector;
import com.tornefen.im.ui.fragment.borrowingnotify.BorrowingNotifyFragment;
import com.tornefen.im.ui.fragment.borrowingnotify.BorrowingNotifyFragment_MembersInjector;
import com.tornefen.im.ui.fragment.borrowingnotify.BorrowingNotifyPresenter;
import com.tornefen.im.ui.fragment.borrowingnotify.BorrowingNotifyPresenter_Factory;
import com.tornefen.im.ui.fragment.borrowingnotify.BorrowingNotifyPresenter_MembersInjector;
import com.tornefen.im.ui.fragment.foucsbe.FoucsApiImpl_Factory;
import com.tornefen.im.ui.fragment.foucsbe.FoucsBeFragment;
import com.tornefen.im.ui.fragment.foucsbe.FoucsBeFragmentInjector;
import com.tornefen.im.ui.fragment.foucsbe.FoucsBePresenter;
import com.tornefen.im.ui.fragment.foucsbe.FoucsBePresenter_Factory;
import com.tornefen.im.ui.fragment.foucsbe.FoucsBePresenter_MembersInjector;
import com.tornefen.im.ui.fragment.foucson.FoucsOnFragment;
import com.tornefen.im.ui.fragment.foucson.FoucsOnFragment_MembersInjector;
import com.tornefen.im.ui.fragment.foucson.FoucsOnModel_Factory;
import com.tornefen.im.ui.fragment.foucson.FoucsOnPresenter;
import com.tornefen.im.ui.fragment.foucson.FoucsOnPresenter_Factory;
import com.tornefen.im.ui.fragment.foucson.FoucsOnPresenter_MembersInjector;
import com.tornefen.im.ui.fragment.foucsour.FoucsOurFragment;
import com.tornefen.im.ui.fragment.foucsour.FoucsOurFragment_MembersInjector;
import com.tornefen.im.ui.fragment.foucsour.FoucsModelImpl_Factory;
import com.tornefen.im.ui.fragment.foucsour.FoucsPresenterImpl;
import com.tornefen.im.ui.fragment.foucsour.FoucsPresenterImpl_Factory;
import com.tornefen.im.ui.fragment.foucsour.FoucsPresenterImpl_MembersInjector;
import com.tornefen.im.ui.fragment.loannotify.LoanNotifyFragment;
import com.tornefen.im.ui.fragment.loannotify.LoanNotifyFragmentMembersInjector;
import com.tornefen.im.ui.fragment.loannotify.LoanNotifyModel;
import com.tornefen.im.ui.fragment.loannotify.LoanNotifyModelFactory;
import com.tornefen.im.ui.fragment.loannotify.LoanNotifyModelMembersInjector;
import com.tornefen.im.ui.fragment.loannotify.LoanNotifyPresenter;
import com.tornefen.im.ui.fragment.loannotify.LoanNotifyPresenterFactory;
import com.tornefen.im.ui.fragment.loannotify.LoanNotifyPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Cached by DoubleCheck from the FragmentModule factory; only activity() reads it.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Foucs-our chain: presenter injector, presenter provider, then fragment injector. Its model
   * comes from a no-argument factory.
   */
  private MembersInjector<FoucsPresenterImpl> foucsOurPresenterInjector;

  private Provider<FoucsPresenterImpl> foucsOurPresenterProvider;

  private MembersInjector<FoucsOurFragment> foucsOurFragmentInjector;

  private MembersInjector<FoucsOnPresenter> foucsOnPresenterInjector;

  private Provider<FoucsOnPresenter> foucsOnPresenterProvider;

  private MembersInjector<FoucsOnFragment> foucsOnFragmentInjector;

  /**
   * The foucs-be presenter is injected with what FoucsApiImpl_Factory provides rather than with a
   * model.
   */
  private MembersInjector<FoucsBePresenter> foucsBePresenterInjector;

  private Provider<FoucsBePresenter> foucsBePresenterProvider;

  private MembersInjector<FoucsBeFragment> foucsBeFragmentInjector;

  /**
   * Only the notify chains use it, so assigning it after the foucs chains is enough.
   */
  private Provider<DaoSession> daoSessionProvider;

  private Provider<UserDaoImpl> userDaoProvider;

  private Provider<CoreApplication> coreApplicationProvider;

  /**
   * Active notify chain: the model injector receives the UserDaoImpl and application providers,
   * and the usual provider and injector stages lead from there to the fragment injector.
   */
  private MembersInjector<ActiveNotifyModel> activeNotifyModelInjector;

  private Provider<ActiveNotifyModel> activeNotifyModelProvider;

  private MembersInjector<ActiveNotifyPresenter> activeNotifyPresenterInjector;

  private Provider<ActiveNotifyPresenter> activeNotifyPresenterProvider;

  private MembersInjector<ActiveNotifyFragment> activeNotifyFragmentInjector;

  /**
   * Injects NotifyRepository, the model stage of the borrowing chain, using the same two providers
   * as the other notify models.
   */
  private MembersInjector<NotifyRepository> borrowingPresenterInjector;

  private Provider<NotifyRepository> borrowingPresenterProvider;

  private MembersInjector<BorrowingNotifyPresenter> borrowingInjector;

  private Provider<BorrowingNotifyPresenter> borrowingProvider;

  private MembersInjector<BorrowingNotifyFragment> borrowingNotifyFragmentInjector;

  /**
   * Injects LoanNotifyModel, the model stage of the loan chain.
   */
  private MembersInjector<LoanNotifyModel> loanPresenterInjector;

  private Provider<LoanNotifyModel> loanPresenterProvider;

  private MembersInjector<LoanNotifyPresenter> loanInjector;

  private Provider<LoanNotifyPresenter> loanProvider;

  private MembersInjector<LoanNotifyFragment> loanNotifyFragmentInjector;

  /**
   * Only Builder.build() reaches this, after both inputs are checked.
   */
  private DaggerFragmentComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * As in the activity component, each provider must be assigned before a later create call passes
   * it on. The notify chains here rely on daoSessionProvider, userDaoProvider and
   * coreApplicationProvider being set first.
   */
  private void initialize(final Builder builder) {  
    // Repeated activity() calls return the first value the module's factory produced.
    this.activityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    this.foucsOurPresenterInjector = FoucsPresenterImpl_MembersInjector.create(FoucsModelImpl_Factory.create());
    this.foucsOurPresenterProvider = FoucsPresenterImpl_Factory.create(foucsOurPresenterInjector);
    this.foucsOurFragmentInjector = FoucsOurFragment_MembersInjector.create(foucsOurPresenterProvider);
    this.foucsOnPresenterInjector = FoucsOnPresenter_MembersInjector.create(FoucsOnModel_Factory.create());
    this.foucsOnPresenterProvider = FoucsOnPresenter_Factory.create(foucsOnPresenterInjector);
    this.foucsOnFragmentInjector = FoucsOnFragment_MembersInjector.create(foucsOnPresenterProvider);
    // The foucs-be presenter injector takes the FoucsApiImpl factory directly.
    this.foucsBePresenterInjector = FoucsBePresenter_MembersInjector.create(FoucsApiImpl_Factory.create());
    this.foucsBePresenterProvider = FoucsBePresenter_Factory.create(foucsBePresenterInjector);
    this.foucsBeFragmentInjector = FoucsBeFragmentInjector.create(foucsBePresenterProvider);
    // App-level providers start here. The foucs chains above don't take them, so this step only
    // has to come before the notify chains.
    this.daoSessionProvider = new DaoSessionProvider(builder.coreComponent);
    // Needs daoSessionProvider, assigned in the step above.
    this.userDaoProvider = UserDaoImpl_Factory.create(daoSessionProvider);
    this.coreApplicationProvider = new CoreApplicationProvider(builder.coreComponent);
    // All three notify models take UserDaoImpl first and the application second.
    this.activeNotifyModelInjector = ActiveNotifyModelMembersInjector.create(userDaoProvider, coreApplicationProvider);
    this.activeNotifyModelProvider = ActiveNotifyModelFactory.create(activeNotifyModelInjector);
    this.activeNotifyPresenterInjector = ActiveNotifyPresenterMembersInjector.create(activeNotifyModelProvider);
    this.activeNotifyPresenterProvider = ActiveNotifyPresenterFactory.create(activeNotifyPresenterInjector);
    this.activeNotifyFragmentInjector = ActiveNotifyFragmentMembersInjector.create(activeNotifyPresenterProvider);
    this.borrowingPresenterInjector = NotifyRepository_MembersInjector.create(userDaoProvider, coreApplicationProvider);
    this.borrowingPresenterProvider = NotifyRepository_Factory.create(borrowingPresenterInjector);
    this.borrowingInjector = BorrowingNotifyPresenter_MembersInjector.create(borrowingPresenterProvider);
    this.borrowingProvider = BorrowingNotifyPresenter_Factory.create(borrowingInjector);
    this.borrowingNotifyFragmentInjector = BorrowingNotifyFragment_MembersInjector.create(borrowingProvider);
    this.loanPresenterInjector = LoanNotifyModelMembersInjector.create(userDaoProvider, coreApplicationProvider);
    this.loanPresenterProvider = LoanNotifyModelFactory.create(loanPresenterInjector);
    this.loanInjector = LoanNotifyPresenterMembersInjector.create(loanPresenterProvider);
    this.loanProvider = LoanNotifyPresenterFactory.create(loanInjector);
    this.loanNotifyFragmentInjector = LoanNotifyFragmentMembersInjector.create(loanProvider);
  }

  /**
   * Only the first call runs the module's factory; DoubleCheck returns the stored object
   * afterwards.
   */
  @Override
  public AppCompatActivity activity() {  
    return activityProvider.get();
  }

  /**
   * Each inject method forwards the fragment to the injector built in initialize().
   */
  @Override
  public void injectFoucsOur(FoucsOurFragment fragment) {  
    foucsOurFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectFoucsOn(FoucsOnFragment fragment) {  
    foucsOnFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectFoucsBe(FoucsBeFragment fragment) {  
    foucsBeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectActiveNotify(ActiveNotifyFragment fragment) {  
    // Example: injecting an ActiveNotifyFragment reaches the ActiveNotifyPresenter provider. That
    // provider's injector uses the ActiveNotifyModel provider, whose injector holds the
    // UserDaoImpl and application providers.
    activeNotifyFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectBorrowingNotify(BorrowingNotifyFragment fragment) {  
    borrowingNotifyFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectLoanNotify(LoanNotifyFragment fragment) {  
    loanNotifyFragmentInjector.injectMembers(fragment);
  }

  /**
   * Both fields are required. Each setter rejects null immediately and returns this.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent coreComponent;

    private Builder() {  
    }

    /**
     * Builds a new, independent component with its own cached activity on each call.
     */
    public FragmentComponent build() {  
      // With fragmentModule unset, this throws IllegalStateException naming FragmentModule's
      // canonical name, even if coreComponent is also unset.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (coreComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {  
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder coreComponent(AppComponent coreComponent) {  
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }

  /**
   * A separate class from the activity component's class of the same name, with the same
   * behaviour: it asks the AppComponent on each get() and rejects null.
   */
  private static class DaoSessionProvider implements Provider<DaoSession> {
    private final AppComponent coreComponent;


    DaoSessionProvider(AppComponent coreComponent) {  
      this.coreComponent = coreComponent;
    }

    @Override
    public DaoSession get() {  
      return Preconditions.checkNotNull(coreComponent.daoSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Queries application() from the AppComponent on every get(), with no caching.
   */
  private static class CoreApplicationProvider implements Provider<CoreApplication> {
    private final AppComponent coreComponent;


    CoreApplicationProvider(AppComponent coreComponent) {  
      this.coreComponent = coreComponent;
    }

    @Override
    public CoreApplication get() {  
      // A null application fails here with NullPointerException and the given message.
      return Preconditions.checkNotNull(coreComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
