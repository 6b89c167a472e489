/*
 * Supplies InterCityTasksActivity with its presenter by building a small provider graph from an
 * InterCityTasksModule and an AppComponent. The Builder must receive both before build(), and
 * inject() may be called only on the built component. The model, the contract model and view, and
 * the presenter are each produced lazily and kept for this component. Application-level services
 * are fetched from AppComponent through adapters that keep nothing.
 */
package com.melneren.driver.di.component.intercity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melneren.driver.di.module.intercity.InterCityTasksModule;
import com.melneren.driver.di.module.intercity.InterCityTasksModule_ProvideInterCityTasksModelFactory;
import com.melneren.driver.di.module.intercity.InterCityTasksModule_ProvideInterCityTasksViewFactory;
import com.melneren.driver.mvp.contract.intercity.InterCityTasksContract;
import com.melneren.driver.mvp.model.intercity.InterCityTasksModel;
import com.melneren.driver.mvp.model.intercity.InterCityTasksModel_Factory;
import com.melneren.driver.mvp.presenter.intercity.InterCityTasksPresenter;
import com.melneren.driver.mvp.presenter.intercity.InterCityTasksPresenter_Factory;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityTasksActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * InterCityTasksComponent for InterCityTasksActivity, in the form Dagger 2.16 generates: scoped bindings are held once
 * (DoubleCheck), app-wide objects are read from AppComponent.
 */
public final class DaggerInterCityTasksComponent implements InterCityTasksComponent {
  /**
   * Adapters created per component; each get() forwards to AppComponent without storing the
   * result.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * Cached through DoubleCheck, so every consumer in this component sees the same tasks model.
   */
  private Provider<InterCityTasksModel> interCityTasksModelProvider;
  private Provider<InterCityTasksContract.Model> provideInterCityTasksModelProvider;
  private Provider<InterCityTasksContract.View> provideInterCityTasksViewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  private Provider<InterCityTasksPresenter> interCityTasksPresenterProvider;

  /**
   * Called only by build(), which has already rejected missing inputs.
   */
  private DaggerInterCityTasksComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call below receives provider objects that must already be assigned. A provider
   * moved after its first use would reach the factory as null, so new bindings belong after
   * everything they depend on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The repository manager, Gson and Application adapters assigned just above are the model's
    // three inputs.
    this.interCityTasksModelProvider = DoubleCheck.provider(
        InterCityTasksModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model method receives the cached tasks model; its result is cached separately
    // as the contract model.
    this.provideInterCityTasksModelProvider = DoubleCheck.provider(
        InterCityTasksModule_ProvideInterCityTasksModelFactory.create(builder.interCityTasksModule, interCityTasksModelProvider));
    // Built from the module only, so it can be resolved without any AppComponent service.
    this.provideInterCityTasksViewProvider = DoubleCheck.provider(
        InterCityTasksModule_ProvideInterCityTasksViewFactory.create(builder.interCityTasksModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Combines the two contract providers with four AppComponent adapters. The Application adapter
    // is the same object the model factory received.
    this.interCityTasksPresenterProvider = DoubleCheck.provider(
        InterCityTasksPresenter_Factory.create(provideInterCityTasksModelProvider, provideInterCityTasksViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(InterCityTasksActivity activity) {
    injectInterCityTasksActivity(activity);
  }

  /**
   * Only the presenter declared on BaseAppActivity is set; the activity passed in is returned as
   * is.
   */
  private InterCityTasksActivity injectInterCityTasksActivity(InterCityTasksActivity instance) {
    // Creates the presenter on the first call; repeated injections through this component reuse
    // it.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, interCityTasksPresenterProvider.get());
    return instance;
  }

  /**
   * Accumulates the module and AppComponent; build() needs both and each setter may be called
   * again to replace a value.
   */
  public static final class Builder {
    private InterCityTasksModule interCityTasksModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run module first, so an unset module is reported as
     * "com.melneren.driver.di.module.intercity.InterCityTasksModule must be set" before
     * AppComponent is checked.
     */
    public InterCityTasksComponent build() {
      if (interCityTasksModule == null) {
        throw new IllegalStateException(InterCityTasksModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInterCityTasksComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException rather than later in build().
     */
    public Builder interCityTasksModule(InterCityTasksModule interCityTasksModule) {
      this.interCityTasksModule = Preconditions.checkNotNull(interCityTasksModule);
      return this;
    }

    /**
     * Rejects null the same way; returns this so calls can be chained.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter forwards one AppComponent accessor and throws NullPointerException with the
   * message shown if that accessor returns null.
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
   * The Application this returns reaches both the model and the presenter.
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

  /**
   * Not cached: each get() asks AppComponent for the image loader again.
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
