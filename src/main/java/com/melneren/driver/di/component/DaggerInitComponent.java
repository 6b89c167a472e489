/*
 * Wires the presenter for InitActivity. Builder.build insists on an InitModule and an
 * AppComponent, then initialize connects providers without creating anything. The chain runs from
 * AppComponent adapters through the InitModel factory and InitModule to the presenter factory. A
 * call to inject fetches the presenter, which on the first call also builds the model and view it
 * needs. After that, the same three objects are reused for the life of this component.
 */
package com.melneren.driver.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melneren.driver.di.module.InitModule;
import com.melneren.driver.di.module.InitModule_ProvideInitModelFactory;
import com.melneren.driver.di.module.InitModule_ProvideInitViewFactory;
import com.melneren.driver.mvp.contract.InitContract;
import com.melneren.driver.mvp.model.InitModel;
import com.melneren.driver.mvp.model.InitModel_Factory;
import com.melneren.driver.mvp.presenter.InitPresenter;
import com.melneren.driver.mvp.presenter.InitPresenter_Factory;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;
import com.melneren.driver.mvp.ui.activity.InitActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * InitComponent for InitActivity, in the form Dagger 2.16 generates: scoped bindings are held once
 * (DoubleCheck), app-wide objects are read from AppComponent.
 */
public final class DaggerInitComponent implements InitComponent {
  /**
   * These adapters store only the AppComponent. Every get calls it afresh, so sharing is whatever
   * AppComponent provides.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * The first get creates InitModel from repository manager, Gson and Application. Later gets
   * return that instance.
   */
  private Provider<InitModel> initModelProvider;
  /**
   * The contract-typed model, produced via InitModule from initModelProvider and cached.
   */
  private Provider<InitContract.Model> provideInitModelProvider;
  /**
   * The contract-typed view from InitModule, cached so the presenter and any later inject see the
   * same one.
   */
  private Provider<InitContract.View> provideInitViewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * Cached presenter: a second inject with this component gives the same InitPresenter.
   */
  private Provider<InitPresenter> initPresenterProvider;

  /**
   * Only Builder.build calls this, after both null checks. No reference to the builder outlives
   * initialize.
   */
  private DaggerInitComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the field values at that moment, so every provider must be assigned
   * before the factory that takes it. Otherwise that factory would get null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.initModelProvider = DoubleCheck.provider(
        InitModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInitModelProvider = DoubleCheck.provider(
        InitModule_ProvideInitModelFactory.create(builder.initModule, initModelProvider));
    // The view comes from the builder's InitModule only.
    this.provideInitViewProvider = DoubleCheck.provider(
        InitModule_ProvideInitViewFactory.create(builder.initModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Presenter inputs in factory order: model, view, error handler, Application, image loader,
    // app manager.
    this.initPresenterProvider = DoubleCheck.provider(
        InitPresenter_Factory.create(provideInitModelProvider, provideInitViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call builds presenter, model and view together. Later calls reuse them.
   */
  @Override
  public void inject(InitActivity activity) {
    injectInitActivity(activity);
  }

  /**
   * Sets the presenter via BaseAppActivity_MembersInjector.injectMPresenter. inject drops the
   * returned instance.
   */
  private InitActivity injectInitActivity(InitActivity instance) {
    BaseAppActivity_MembersInjector.injectMPresenter(instance, initPresenterProvider.get());
    return instance;
  }

  /**
   * Created only by builder(). Both setters are needed before build succeeds.
   */
  public static final class Builder {
    private InitModule initModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so an empty builder reports
     * "com.melneren.driver.di.module.InitModule must be set". Every build creates a separate
     * component with its own cache.
     */
    public InitComponent build() {
      if (initModule == null) {
        throw new IllegalStateException(InitModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInitComponent(this);
    }

    /**
     * Null fails here with NullPointerException. Calling again replaces the module.
     */
    public Builder initModule(InitModule initModule) {
      this.initModule = Preconditions.checkNotNull(initModule);
      return this;
    }

    /**
     * Same null rule, and the last value given is used.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider. A null result throws
   * NullPointerException with this message on get, not at wiring time.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, asked again on each get.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application adapter, used by both the model and presenter factories.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Error-handler adapter for the presenter factory only.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Image-loader adapter for the presenter factory only.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * App-manager adapter for the presenter factory only.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
