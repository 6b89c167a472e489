/*
 * Supplies ExpressManageActivity with its presenter. A caller gets a Builder, sets an
 * ExpressManageModule and an AppComponent, and calls build, which rejects a missing one and then
 * wires every provider once in initialize. Six nested adapters forward to AppComponent on each
 * get. The model, the contract model, the contract view and the presenter are wrapped in
 * DoubleCheck, so each is made at most once per component instance. inject takes the presenter
 * from that chain and hands it to BaseAppActivity_MembersInjector.injectMPresenter.
 */
package com.melneren.driver.di.component.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melneren.driver.di.module.express.ExpressManageModule;
import com.melneren.driver.di.module.express.ExpressManageModule_ProvideBusinessManageModelFactory;
import com.melneren.driver.di.module.express.ExpressManageModule_ProvideBusinessManageViewFactory;
import com.melneren.driver.mvp.contract.express.ExpressManageContract;
import com.melneren.driver.mvp.model.express.ExpressManageModel;
import com.melneren.driver.mvp.model.express.ExpressManageModel_Factory;
import com.melneren.driver.mvp.presenter.express.ExpressManagePresenter;
import com.melneren.driver.mvp.presenter.express.ExpressManagePresenter_Factory;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;
import com.melneren.driver.mvp.ui.activity.express.ExpressManageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ExpressManageComponent for ExpressManageActivity, in the form Dagger 2.16 generates: scoped bindings are held once
 * (DoubleCheck), app-wide objects are read from AppComponent.
 */
public final class DaggerExpressManageComponent implements ExpressManageComponent {
  /**
   * This field and the next two are plain adapters over AppComponent: they cache nothing, so every
   * get asks the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * Memoized, so after the first get this component always returns the same model, and the
   * contract-model provider below reads from this single cached instance.
   */
  private Provider<ExpressManageModel> expressManageModelProvider;
  private Provider<ExpressManageContract.Model> provideBusinessManageModelProvider;
  /**
   * Built from the module alone and cached, so repeated gets return the first view object the
   * module supplied.
   */
  private Provider<ExpressManageContract.View> provideBusinessManageViewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * The provider inject reads from. It is cached per component, so two activities injected through
   * one component share a presenter, while a new component from builder() makes a new one.
   */
  private Provider<ExpressManagePresenter> expressManagePresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the module
   * and AppComponent are set.
   */
  private DaggerExpressManageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call receives the current value of the provider fields it is
   * given. Every provider must be assigned before a line passes it on; moving the presenter line
   * first would pass it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapter constructors only store the AppComponent; no accessor on it is called until a
    // get.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model takes the repository manager, Gson and Application, so those three adapters are
    // assigned just above.
    this.expressManageModelProvider = DoubleCheck.provider(
        ExpressManageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The same builder-held module instance backs both this model provision and the view provision
    // below.
    this.provideBusinessManageModelProvider = DoubleCheck.provider(
        ExpressManageModule_ProvideBusinessManageModelFactory.create(builder.expressManageModule, expressManageModelProvider));
    this.provideBusinessManageViewProvider = DoubleCheck.provider(
        ExpressManageModule_ProvideBusinessManageViewFactory.create(builder.expressManageModule));
    // These three are needed only by the presenter, so they are created just before it.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The argument order must match the factory: contract model, contract view, error handler,
    // application, image loader, app manager. applicationProvider is the same adapter object the
    // model uses.
    this.expressManagePresenterProvider = DoubleCheck.provider(
        ExpressManagePresenter_Factory.create(provideBusinessManageModelProvider, provideBusinessManageViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ExpressManageActivity activity) {
    // The helper returns the instance, but nothing here uses it, since the caller already holds
    // the activity.
    injectExpressManageActivity(activity);
  }

  private ExpressManageActivity injectExpressManageActivity(ExpressManageActivity instance) {
    // Each call passes the memoized presenter, so a second inject through this component reuses
    // the first presenter.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, expressManagePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build, in either order; calling one again replaces the
   * earlier value.
   */
  public static final class Builder {
    private ExpressManageModule expressManageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both are missing the message names the module. Fields are
     * not cleared, so a second build gives an independent component with its own cached model and
     * presenter, built on the same module and AppComponent.
     */
    public ExpressManageComponent build() {
      if (expressManageModule == null) {
        throw new IllegalStateException(ExpressManageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpressManageComponent(this);
    }

    /**
     * A null fails here at once with NullPointerException, instead of later with build's
     * IllegalStateException.
     */
    public Builder expressManageModule(ExpressManageModule expressManageModule) {
      this.expressManageModule = Preconditions.checkNotNull(expressManageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This is one of six adapters that turn an AppComponent accessor into a Provider. A null result
   * raises NullPointerException with the message shown instead of passing null on to a factory.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Gson adapter is read only by the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One instance of this adapter feeds both the model and the presenter factories.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the presenter factory, as are the image loader and app manager adapters below.
   */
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
