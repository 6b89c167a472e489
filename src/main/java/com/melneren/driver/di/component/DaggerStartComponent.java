/*
 * Supplies StartActivity with two cached objects, its presenter and an RxPermissions instance,
 * from one provider graph. The Builder takes a StartModule and the AppComponent; initialize then
 * connects providers so that each wraps those it needs. No object is made until inject runs. It
 * first pulls the presenter, which pulls the contract model and view and, through the concrete
 * model, the repository manager, Gson and Application; it then pulls RxPermissions from the
 * module. Every DoubleCheck-wrapped value is made at most once per component instance.
 */
package com.melneren.driver.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melneren.driver.di.module.StartModule;
import com.melneren.driver.di.module.StartModule_ProvideRxPermissionsFactory;
import com.melneren.driver.di.module.StartModule_ProvideStartModelFactory;
import com.melneren.driver.di.module.StartModule_ProvideStartViewFactory;
import com.melneren.driver.mvp.contract.StartContract;
import com.melneren.driver.mvp.model.StartModel;
import com.melneren.driver.mvp.model.StartModel_Factory;
import com.melneren.driver.mvp.presenter.StartPresenter;
import com.melneren.driver.mvp.presenter.StartPresenter_Factory;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;
import com.melneren.driver.mvp.ui.activity.StartActivity;
import com.melneren.driver.mvp.ui.activity.StartActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * StartComponent for StartActivity, in the form Dagger 2.16 generates: scoped bindings are held once
 * (DoubleCheck), app-wide objects are read from AppComponent.
 */
public final class DaggerStartComponent implements StartComponent {
  /**
   * Adapters that read AppComponent getters afresh on each get(); they cache nothing themselves.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * One StartModel per component, handed on by provideStartModelProvider as StartContract.Model.
   */
  private Provider<StartModel> startModelProvider;
  private Provider<StartContract.Model> provideStartModelProvider;
  private Provider<StartContract.View> provideStartViewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * Read only by injectStartActivity; because the result is cached, every inject on this component
   * shares one presenter.
   */
  private Provider<StartPresenter> startPresenterProvider;
  /**
   * Depends on the module alone and is independent of the presenter chain.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Reached only through Builder.build, so startModule and appComponent are both non-null here.
   */
  private DaggerStartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the current value of the provider fields it is given, so a provider
   * must be assigned before anything that consumes it. Moving startModelProvider below
   * provideStartModelProvider, for example, would pass null and fail on the first get.
   * provideRxPermissionsProvider comes last but could move anywhere, since nothing here consumes
   * it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck stores the first StartModel and locks while making it, so concurrent first
    // requests still get one instance.
    this.startModelProvider = DoubleCheck.provider(
        StartModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideStartModelProvider = DoubleCheck.provider(
        StartModule_ProvideStartModelFactory.create(builder.startModule, startModelProvider));
    this.provideStartViewProvider = DoubleCheck.provider(
        StartModule_ProvideStartViewFactory.create(builder.startModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter takes six inputs; applicationProvider is the same adapter the model uses.
    this.startPresenterProvider = DoubleCheck.provider(
        StartPresenter_Factory.create(provideStartModelProvider, provideStartViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.provideRxPermissionsProvider = DoubleCheck.provider(
        StartModule_ProvideRxPermissionsFactory.create(builder.startModule));
  }

  /**
   * Returns nothing; the activity passed in is filled in place.
   */
  @Override
  public void inject(StartActivity activity) {
    injectStartActivity(activity);
  }

  private StartActivity injectStartActivity(StartActivity instance) {
    // The presenter is injected before RxPermissions. If a presenter input fails, for example an
    // AppComponent getter returns null, the NullPointerException is thrown here and mRxPermissions
    // stays unset.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, startPresenterProvider.get());
    // A second inject through this component sets the same RxPermissions object again, since its
    // provider is cached.
    StartActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private StartModule startModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * startModule is checked first, so with neither set the error names StartModule.
     */
    public StartComponent build() {
      if (startModule == null) {
        throw new IllegalStateException(StartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartComponent(this);
    }

    public Builder startModule(StartModule startModule) {
      // Null is rejected at once with NullPointerException, so build only has to catch setters
      // that were never called.
      this.startModule = Preconditions.checkNotNull(startModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter forwards get() to one AppComponent getter and converts a null result into a
   * NullPointerException carrying this message.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
