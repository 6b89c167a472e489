/*
 * Supplies SelectCityActivity with its presenter through a lazily wired chain of providers. The
 * Builder takes a SelectCityModule and the app-wide AppComponent, and the constructor runs
 * initialize once to connect the providers, each wrapping the ones it depends on. Nothing is built
 * until inject asks for the presenter. That request pulls the contract model and view from the
 * module, the concrete model from the repository manager, Gson and Application, and the remaining
 * presenter inputs from AppComponent. Presenter, model and view are created once per component
 * instance and reused afterwards.
 */
package com.melneren.driver.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melneren.driver.di.module.SelectCityModule;
import com.melneren.driver.di.module.SelectCityModule_ProvideSelectCityModelFactory;
import com.melneren.driver.di.module.SelectCityModule_ProvideSelectCityViewFactory;
import com.melneren.driver.mvp.contract.SelectCityContract;
import com.melneren.driver.mvp.model.SelectCityModel;
import com.melneren.driver.mvp.model.SelectCityModel_Factory;
import com.melneren.driver.mvp.presenter.SelectCityPresenter;
import com.melneren.driver.mvp.presenter.SelectCityPresenter_Factory;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;
import com.melneren.driver.mvp.ui.activity.SelectCityActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * SelectCityComponent for SelectCityActivity, in the form Dagger 2.16 generates: scoped bindings are held once
 * (DoubleCheck), app-wide objects are read from AppComponent.
 */
public final class DaggerSelectCityComponent implements SelectCityComponent {
  /**
   * Plain adapters over AppComponent getters that cache nothing: every get() calls the matching
   * AppComponent method again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * Holds the single concrete model, which provideSelectCityModelProvider passes on under the
   * contract Model type.
   */
  private Provider<SelectCityModel> selectCityModelProvider;
  private Provider<SelectCityContract.Model> provideSelectCityModelProvider;
  private Provider<SelectCityContract.View> provideSelectCityViewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * Head of the chain and the only provider read after initialize, by injectSelectCityActivity.
   */
  private Provider<SelectCityPresenter> selectCityPresenterProvider;

  /**
   * Only Builder.build calls this, after checking that both inputs are set.
   */
  private DaggerSelectCityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. Java reads each provider field at the moment it is
   * passed to a create call, so a provider assigned after its consumer would be captured as null
   * and fail with NullPointerException on the first get. Here selectCityModelProvider must precede
   * provideSelectCityModelProvider, and all six presenter inputs must precede
   * selectCityPresenterProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // applicationProvider is reused below as a presenter input, so one adapter serves both the
    // model and the presenter.
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps the first result and locks during creation, so even concurrent first calls
    // build one SelectCityModel per component.
    this.selectCityModelProvider = DoubleCheck.provider(
        SelectCityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSelectCityModelProvider = DoubleCheck.provider(
        SelectCityModule_ProvideSelectCityModelFactory.create(builder.selectCityModule, selectCityModelProvider));
    // The view depends only on the module passed to the Builder.
    this.provideSelectCityViewProvider = DoubleCheck.provider(
        SelectCityModule_ProvideSelectCityViewFactory.create(builder.selectCityModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.selectCityPresenterProvider = DoubleCheck.provider(
        SelectCityPresenter_Factory.create(provideSelectCityModelProvider, provideSelectCityViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Injecting twice through one component sets the same presenter both times because its provider
   * is cached; a separately built component creates a new presenter.
   */
  @Override
  public void inject(SelectCityActivity activity) {
    injectSelectCityActivity(activity);
  }

  private SelectCityActivity injectSelectCityActivity(SelectCityActivity instance) {
    // This get() is where the AppComponent getters are first called, so a null from any of them
    // throws NullPointerException here, not in build().
    BaseAppActivity_MembersInjector.injectMPresenter(instance, selectCityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SelectCityModule selectCityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the message names SelectCityModule.
     */
    public SelectCityComponent build() {
      if (selectCityModule == null) {
        throw new IllegalStateException(SelectCityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCityComponent(this);
    }

    public Builder selectCityModule(SelectCityModule selectCityModule) {
      // checkNotNull throws NullPointerException at once for null; a setter that is never called
      // leaves the field null, and build reports it.
      this.selectCityModule = Preconditions.checkNotNull(selectCityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter keeps the AppComponent and forwards get() to one getter, turning a null result
   * into a NullPointerException with this message.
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
