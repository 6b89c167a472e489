/*
 * Supplies SubscribeTaskFragment with its presenter, built on demand from a graph of providers. A
 * SubscribeTaskModule and the AppComponent go into the Builder, build checks both, and the
 * constructor's initialize call links providers in dependency order. When inject asks for the
 * presenter, it in turn requests the contract model and view from the module, the concrete model
 * from the repository manager, Gson and Application, and the error handler, image loader and app
 * manager straight from AppComponent. Cached providers make each of presenter, model and view once
 * per component.
 */
package com.melneren.driver.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melneren.driver.di.module.SubscribeTaskModule;
import com.melneren.driver.di.module.SubscribeTaskModule_ProvideSubscribeTaskModelFactory;
import com.melneren.driver.di.module.SubscribeTaskModule_ProvideSubscribeTaskViewFactory;
import com.melneren.driver.mvp.contract.SubscribeTaskContract;
import com.melneren.driver.mvp.model.SubscribeTaskModel;
import com.melneren.driver.mvp.model.SubscribeTaskModel_Factory;
import com.melneren.driver.mvp.presenter.SubscribeTaskPresenter;
import com.melneren.driver.mvp.presenter.SubscribeTaskPresenter_Factory;
import com.melneren.driver.mvp.ui.base.BaseFragment_MembersInjector;
import com.melneren.driver.mvp.ui.fragment.SubscribeTaskFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * SubscribeTaskComponent for SubscribeTaskFragment, in the form Dagger 2.16 generates: scoped bindings are held once
 * (DoubleCheck), app-wide objects are read from AppComponent.
 */
public final class DaggerSubscribeTaskComponent implements SubscribeTaskComponent {
  /**
   * Adapters that call the AppComponent getter on every get(); they keep no result.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * Caches the one concrete model that provideSubscribeTaskModelProvider passes on as the contract
   * Model.
   */
  private Provider<SubscribeTaskModel> subscribeTaskModelProvider;
  private Provider<SubscribeTaskContract.Model> provideSubscribeTaskModelProvider;
  private Provider<SubscribeTaskContract.View> provideSubscribeTaskViewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * Read only when a fragment is injected; the cached presenter is shared by all fragments
   * injected through this component.
   */
  private Provider<SubscribeTaskPresenter> subscribeTaskPresenterProvider;

  /**
   * Called only from Builder.build, after both inputs are known to be non-null.
   */
  private DaggerSubscribeTaskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call stores the provider
   * objects as they are at that moment. Moving subscribeTaskPresenterProvider above the three
   * AppComponent adapters would store null inputs and make the first get fail with
   * NullPointerException.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // All six adapters wrap the same AppComponent passed to the Builder.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() creates the model under a lock and caches it; afterwards the same object is
    // returned.
    this.subscribeTaskModelProvider = DoubleCheck.provider(
        SubscribeTaskModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSubscribeTaskModelProvider = DoubleCheck.provider(
        SubscribeTaskModule_ProvideSubscribeTaskModelFactory.create(builder.subscribeTaskModule, subscribeTaskModelProvider));
    // Needs only the module, not the AppComponent.
    this.provideSubscribeTaskViewProvider = DoubleCheck.provider(
        SubscribeTaskModule_ProvideSubscribeTaskViewFactory.create(builder.subscribeTaskModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Uses the same Application adapter as the model; the presenter takes six providers in this
    // order.
    this.subscribeTaskPresenterProvider = DoubleCheck.provider(
        SubscribeTaskPresenter_Factory.create(provideSubscribeTaskModelProvider, provideSubscribeTaskViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets only the presenter field; the fragment is filled in place.
   */
  @Override
  public void inject(SubscribeTaskFragment fragment) {
    injectSubscribeTaskFragment(fragment);
  }

  private SubscribeTaskFragment injectSubscribeTaskFragment(SubscribeTaskFragment instance) {
    // AppComponent getters are first called inside this get(), so a null from any of them surfaces
    // here as NullPointerException, not at build time.
    BaseFragment_MembersInjector.injectMPresenter(instance, subscribeTaskPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SubscribeTaskModule subscribeTaskModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * SubscribeTaskModule is checked before AppComponent, so it is the one named when both are
     * missing.
     */
    public SubscribeTaskComponent build() {
      if (subscribeTaskModule == null) {
        throw new IllegalStateException(SubscribeTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder's fields are read once in initialize, so later calls on the builder leave this
      // component unchanged.
      return new DaggerSubscribeTaskComponent(this);
    }

    public Builder subscribeTaskModule(SubscribeTaskModule subscribeTaskModule) {
      // A null argument throws NullPointerException immediately, leaving the earlier value in
      // place.
      this.subscribeTaskModule = Preconditions.checkNotNull(subscribeTaskModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter holds the AppComponent and forwards get() to one getter, replacing a null result
   * with a NullPointerException that carries this message.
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
