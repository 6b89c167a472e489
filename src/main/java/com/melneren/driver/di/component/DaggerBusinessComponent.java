/*
 * Builds the graph that gives BusinessActivity its presenter. Builder.build requires a
 * BusinessModule and an AppComponent, then runs initialize once. initialize only links Provider
 * objects together, so no model, view or presenter exists yet. The first inject asks the presenter
 * provider, which pulls in the model (made from repository manager, Gson and Application) and the
 * view through their own providers. Later injects on the same component reuse all three.
 */
package com.melneren.driver.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melneren.driver.di.module.BusinessModule;
import com.melneren.driver.di.module.BusinessModule_ProvideBusinessModelFactory;
import com.melneren.driver.di.module.BusinessModule_ProvideBusinessViewFactory;
import com.melneren.driver.mvp.contract.BusinessContract;
import com.melneren.driver.mvp.model.BusinessModel;
import com.melneren.driver.mvp.model.BusinessModel_Factory;
import com.melneren.driver.mvp.presenter.BusinessPresenter;
import com.melneren.driver.mvp.presenter.BusinessPresenter_Factory;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;
import com.melneren.driver.mvp.ui.activity.BusinessActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * BusinessComponent for BusinessActivity, in the form Dagger 2.16 generates: scoped bindings are held once
 * (DoubleCheck), app-wide objects are read from AppComponent.
 */
public final class DaggerBusinessComponent implements BusinessComponent {
  /**
   * The six adapter fields call AppComponent on every get, so whether those objects are shared is
   * decided by AppComponent, not here.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * The first get builds BusinessModel from repository manager, Gson and Application, and every
   * later get returns that same model.
   */
  private Provider<BusinessModel> businessModelProvider;
  /**
   * Holds the model as the contract type, obtained through BusinessModule from
   * businessModelProvider and then cached.
   */
  private Provider<BusinessContract.Model> provideBusinessModelProvider;
  private Provider<BusinessContract.View> provideBusinessViewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * Cached presenter: injecting two activities with one component gives both the same
   * BusinessPresenter.
   */
  private Provider<BusinessPresenter> businessPresenterProvider;

  /**
   * Reached only from Builder.build, after both inputs were checked. The builder itself is not
   * kept once initialize returns.
   */
  private DaggerBusinessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the fields' current values, so a provider must
   * be assigned before any factory that takes it. Moving the presenter line first would hand that
   * factory null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.businessModelProvider = DoubleCheck.provider(
        BusinessModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideBusinessModelProvider = DoubleCheck.provider(
        BusinessModule_ProvideBusinessModelFactory.create(builder.businessModule, businessModelProvider));
    // The view comes only from the module passed to the builder and is fetched once per component.
    this.provideBusinessViewProvider = DoubleCheck.provider(
        BusinessModule_ProvideBusinessViewFactory.create(builder.businessModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments follow the presenter factory's order: model, view, error handler, Application,
    // image loader, app manager.
    this.businessPresenterProvider = DoubleCheck.provider(
        BusinessPresenter_Factory.create(provideBusinessModelProvider, provideBusinessViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call runs the whole chain, creating presenter, model and view. Later calls only
   * reuse them.
   */
  @Override
  public void inject(BusinessActivity activity) {
    injectBusinessActivity(activity);
  }

  /**
   * Hands the cached presenter to BaseAppActivity_MembersInjector.injectMPresenter. inject ignores
   * the returned instance.
   */
  private BusinessActivity injectBusinessActivity(BusinessActivity instance) {
    BaseAppActivity_MembersInjector.injectMPresenter(instance, businessPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. It can be obtained only through builder(), because its
   * constructor is private.
   */
  public static final class Builder {
    private BusinessModule businessModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the message is
     * "com.melneren.driver.di.module.BusinessModule must be set". Each build call makes a new
     * component with its own cached objects.
     */
    public BusinessComponent build() {
      if (businessModule == null) {
        throw new IllegalStateException(BusinessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusinessComponent(this);
    }

    /**
     * A null argument throws NullPointerException here rather than at build. Calling again
     * replaces the earlier module.
     */
    public Builder businessModule(BusinessModule businessModule) {
      this.businessModule = Preconditions.checkNotNull(businessModule);
      return this;
    }

    /**
     * Follows the same null rule as businessModule. The last component set is the one build uses.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider. A null result throws
   * NullPointerException with the message below on each get, not during wiring.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps gson() the same way, asking AppComponent again on every get.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application adapter. The model factory and the presenter factory both draw from this one
   * adapter.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Error-handler adapter, used only by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Image-loader adapter, used only by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * App-manager adapter, the last of the presenter's inputs.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
