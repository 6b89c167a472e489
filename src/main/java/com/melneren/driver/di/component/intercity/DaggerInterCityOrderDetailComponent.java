/*
 * Links the providers that produce InterCityOrderDetailActivity's presenter and injects it into
 * that activity. Setup goes Builder, then both setters, then build(), then inject(activity).
 * build() stops with IllegalStateException if a setter was skipped. Inside, a cached model feeds
 * the module's contract-model method, the module also yields the contract view, and AppComponent
 * adapters supply Application, the error handler, the image loader and the app manager to the
 * presenter factory.
 */
package com.melneren.driver.di.component.intercity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melneren.driver.di.module.intercity.InterCityOrderDetailModule;
import com.melneren.driver.di.module.intercity.InterCityOrderDetailModule_ProvideInterCityOrderDetailActivityModelFactory;
import com.melneren.driver.di.module.intercity.InterCityOrderDetailModule_ProvideInterCityOrderDetailActivityViewFactory;
import com.melneren.driver.mvp.contract.intercity.InterCityOrderDetailContract;
import com.melneren.driver.mvp.model.intercity.InterCityOrderDetailModel;
import com.melneren.driver.mvp.model.intercity.InterCityOrderDetailModel_Factory;
import com.melneren.driver.mvp.presenter.intercity.InterCityOrderDetailPresenter;
import com.melneren.driver.mvp.presenter.intercity.InterCityOrderDetailPresenter_Factory;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * InterCityOrderDetailComponent for InterCityOrderDetailActivity, in the form Dagger 2.16 generates: scoped bindings are held once
 * (DoubleCheck), app-wide objects are read from AppComponent.
 */
public final class DaggerInterCityOrderDetailComponent implements InterCityOrderDetailComponent {
  /**
   * Adapter fields; none stores a result, so each get() calls the matching AppComponent accessor
   * again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * This field, the two contract providers and the presenter provider are wrapped in DoubleCheck.
   * The object is made on the first get(), and the same one is returned after that, per component
   * instance.
   */
  private Provider<InterCityOrderDetailModel> interCityOrderDetailModelProvider;
  private Provider<InterCityOrderDetailContract.Model> provideInterCityOrderDetailActivityModelProvider;
  private Provider<InterCityOrderDetailContract.View> provideInterCityOrderDetailActivityViewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  private Provider<InterCityOrderDetailPresenter> interCityOrderDetailPresenterProvider;

  /**
   * Reachable only from Builder.build(), so builder.appComponent and
   * builder.interCityOrderDetailModule are both non-null when initialize runs.
   */
  private DaggerInterCityOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because factory create calls capture the provider references
   * passed in. Assigning a provider after a line that uses it would hand that line a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The order-detail model is built from the repository manager, Gson and Application, and the
    // cached copy is the one the module factory receives.
    this.interCityOrderDetailModelProvider = DoubleCheck.provider(
        InterCityOrderDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model method gets the cached model as its argument, and the contract model it
    // returns is cached in turn.
    this.provideInterCityOrderDetailActivityModelProvider = DoubleCheck.provider(
        InterCityOrderDetailModule_ProvideInterCityOrderDetailActivityModelFactory.create(builder.interCityOrderDetailModule, interCityOrderDetailModelProvider));
    // Uses only the module from the Builder.
    this.provideInterCityOrderDetailActivityViewProvider = DoubleCheck.provider(
        InterCityOrderDetailModule_ProvideInterCityOrderDetailActivityViewFactory.create(builder.interCityOrderDetailModule));
    // These three adapters are created just before the presenter because only the presenter
    // factory uses them.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Argument order follows the presenter factory's parameters: model, view, error handler,
    // Application, image loader, app manager. Caching means every inject through this component
    // gets one shared presenter.
    this.interCityOrderDetailPresenterProvider = DoubleCheck.provider(
        InterCityOrderDetailPresenter_Factory.create(provideInterCityOrderDetailActivityModelProvider, provideInterCityOrderDetailActivityViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(InterCityOrderDetailActivity activity) {
    injectInterCityOrderDetailActivity(activity);
  }

  /**
   * Assigns the presenter through BaseAppActivity_MembersInjector, the only member this injector
   * sets, and returns the same activity.
   */
  private InterCityOrderDetailActivity injectInterCityOrderDetailActivity(InterCityOrderDetailActivity instance) {
    // The first call creates the presenter through the chain of providers; any later call returns
    // the stored one.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, interCityOrderDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Both fields start null, and build() refuses to proceed until each setter has been called with
   * a non-null value.
   */
  public static final class Builder {
    private InterCityOrderDetailModule interCityOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With nothing set, the module check runs first, so the message reads
     * "com.melneren.driver.di.module.intercity.InterCityOrderDetailModule must be set" even though
     * AppComponent is missing too.
     */
    public InterCityOrderDetailComponent build() {
      if (interCityOrderDetailModule == null) {
        throw new IllegalStateException(InterCityOrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInterCityOrderDetailComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; a repeated call overwrites the earlier
     * module.
     */
    public Builder interCityOrderDetailModule(InterCityOrderDetailModule interCityOrderDetailModule) {
      this.interCityOrderDetailModule = Preconditions.checkNotNull(interCityOrderDetailModule);
      return this;
    }

    /**
     * Same rule as the module setter; returns the builder for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter wraps one AppComponent accessor and turns a null return into a
   * NullPointerException with the message shown, so a factory never receives null from here.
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

  /**
   * The one field holding this adapter is shared by the model factory and the presenter factory.
   */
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

  /**
   * Unlike the DoubleCheck providers, this asks AppComponent on every get(); whether the same
   * AppManager comes back is up to AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
