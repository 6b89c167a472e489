/*
 * Builds the object graph that gives ExpressGrabedOrderDetailFragment its presenter. The caller
 * obtains a Builder, supplies ExpressGrabedOrderDetailModule and AppComponent, and calls build(),
 * which rejects a missing input before initialize() links the providers. The concrete model is
 * built from AppComponent's repository manager, Gson and Application. The module turns it into the
 * contract model and also supplies the view, and both feed the presenter together with three more
 * AppComponent objects. inject() places the one cached presenter into the fragment; the nested
 * adapters forward each request to AppComponent without caching.
 */
package com.melneren.driver.di.component.express;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melneren.driver.di.module.express.ExpressGrabedOrderDetailModule;
import com.melneren.driver.di.module.express.ExpressGrabedOrderDetailModule_ProvideExpressGrabedOrderDetailModelFactory;
import com.melneren.driver.di.module.express.ExpressGrabedOrderDetailModule_ProvideExpressGrabedOrderDetailViewFactory;
import com.melneren.driver.mvp.contract.express.ExpressGrabedOrderDetailContract;
import com.melneren.driver.mvp.model.express.ExpressGrabedOrderDetailModel;
import com.melneren.driver.mvp.model.express.ExpressGrabedOrderDetailModel_Factory;
import com.melneren.driver.mvp.presenter.express.ExpressGrabedOrderDetailPresenter;
import com.melneren.driver.mvp.presenter.express.ExpressGrabedOrderDetailPresenter_Factory;
import com.melneren.driver.mvp.ui.base.BaseFragment_MembersInjector;
import com.melneren.driver.mvp.ui.fragment.ExpressGrabedOrderDetailFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ExpressGrabedOrderDetailComponent for ExpressGrabedOrderDetailFragment, in the form Dagger 2.16 generates: scoped bindings are held once
 * (DoubleCheck), app-wide objects are read from AppComponent.
 */
public final class DaggerExpressGrabedOrderDetailComponent implements ExpressGrabedOrderDetailComponent {
  /**
   * These adapters call the matching AppComponent method on every get(). Application goes to both
   * the model and the presenter factories.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * Because of DoubleCheck, the model is created on first demand and then reused for the life of
   * this component.
   */
  private Provider<ExpressGrabedOrderDetailModel> expressGrabedOrderDetailModelProvider;
  /**
   * Built by the module from the concrete model provider above, and typed to the contract the
   * presenter expects.
   */
  private Provider<ExpressGrabedOrderDetailContract.Model> provideExpressGrabedOrderDetailModelProvider;
  /**
   * Produced by the module alone, with no dependency on other providers here.
   */
  private Provider<ExpressGrabedOrderDetailContract.View> provideExpressGrabedOrderDetailViewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * Every other provider is reached through this one when inject() asks for the presenter.
   */
  private Provider<ExpressGrabedOrderDetailPresenter> expressGrabedOrderDetailPresenterProvider;

  /**
   * Reached only through Builder.build(), so builder.appComponent and the module are non-null
   * here.
   */
  private DaggerExpressGrabedOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The statements run in dependency order, since each factory captures the provider references
    // it is given. Assigning the model provider before these adapters would leave it holding
    // nulls.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.expressGrabedOrderDetailModelProvider = DoubleCheck.provider(
        ExpressGrabedOrderDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Uses the module checked in build(); the module factory depends on the cached model provider
    // assigned just above.
    this.provideExpressGrabedOrderDetailModelProvider = DoubleCheck.provider(
        ExpressGrabedOrderDetailModule_ProvideExpressGrabedOrderDetailModelFactory.create(builder.expressGrabedOrderDetailModule, expressGrabedOrderDetailModelProvider));
    this.provideExpressGrabedOrderDetailViewProvider = DoubleCheck.provider(
        ExpressGrabedOrderDetailModule_ProvideExpressGrabedOrderDetailViewFactory.create(builder.expressGrabedOrderDetailModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // DoubleCheck gives one presenter per component, so repeated inject() calls on the same
    // component share that presenter.
    this.expressGrabedOrderDetailPresenterProvider = DoubleCheck.provider(
        ExpressGrabedOrderDetailPresenter_Factory.create(provideExpressGrabedOrderDetailModelProvider, provideExpressGrabedOrderDetailViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ExpressGrabedOrderDetailFragment fragment) {
    injectExpressGrabedOrderDetailFragment(fragment);
  }

  private ExpressGrabedOrderDetailFragment injectExpressGrabedOrderDetailFragment(ExpressGrabedOrderDetailFragment instance) {
    // The presenter is constructed lazily on this first get(), which in turn resolves the model,
    // view and AppComponent objects. It is then stored through BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMPresenter(instance, expressGrabedOrderDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ExpressGrabedOrderDetailModule expressGrabedOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each required input is checked here, and the IllegalStateException message names the class
     * that was not set. The setters already refuse null through Preconditions.checkNotNull.
     */
    public ExpressGrabedOrderDetailComponent build() {
      if (expressGrabedOrderDetailModule == null) {
        throw new IllegalStateException(ExpressGrabedOrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpressGrabedOrderDetailComponent(this);
    }

    public Builder expressGrabedOrderDetailModule(ExpressGrabedOrderDetailModule expressGrabedOrderDetailModule) {
      this.expressGrabedOrderDetailModule = Preconditions.checkNotNull(expressGrabedOrderDetailModule);
      return this;
    }

    /**
     * A later call overwrites the earlier value; returning this allows chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the repository manager from AppComponent on each get() and throws a
   * NullPointerException with this message if it is null.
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

  /**
   * Like the error handler and app manager adapters, this one is used only by the presenter
   * factory.
   */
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
