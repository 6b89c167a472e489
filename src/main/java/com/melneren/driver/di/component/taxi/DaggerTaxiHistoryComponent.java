/*
 * Builds the presenter for TaxiHistoryActivity and injects it. The caller sets a TaxiHistoryModule
 * and an AppComponent on the Builder, calls build(), then inject(activity). The constructor only
 * links providers. The first inject creates the history model, asks the module for the contract
 * model and view, and passes them with AppComponent's error handler, Application, image loader and
 * app manager to the presenter factory, keeping each scoped result for the component's lifetime.
 */
package com.melneren.driver.di.component.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melneren.driver.di.module.taxi.TaxiHistoryModule;
import com.melneren.driver.di.module.taxi.TaxiHistoryModule_ProvideTaxiHistoryModelFactory;
import com.melneren.driver.di.module.taxi.TaxiHistoryModule_ProvideTaxiHistoryViewFactory;
import com.melneren.driver.mvp.contract.taxi.TaxiHistoryContract;
import com.melneren.driver.mvp.model.taxi.TaxiHistoryModel;
import com.melneren.driver.mvp.model.taxi.TaxiHistoryModel_Factory;
import com.melneren.driver.mvp.presenter.taxi.TaxiHistoryPresenter;
import com.melneren.driver.mvp.presenter.taxi.TaxiHistoryPresenter_Factory;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiHistoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * TaxiHistoryComponent for TaxiHistoryActivity, in the form Dagger 2.16 generates: scoped bindings are held once
 * (DoubleCheck), app-wide objects are read from AppComponent.
 */
public final class DaggerTaxiHistoryComponent implements TaxiHistoryComponent {
  /**
   * These adapters hold only the AppComponent reference; no result is kept between get() calls.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * Backed by DoubleCheck: the first get() builds the TaxiHistoryModel and later calls return that
   * instance.
   */
  private Provider<TaxiHistoryModel> taxiHistoryModelProvider;
  private Provider<TaxiHistoryContract.Model> provideTaxiHistoryModelProvider;
  private Provider<TaxiHistoryContract.View> provideTaxiHistoryViewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  private Provider<TaxiHistoryPresenter> taxiHistoryPresenterProvider;

  /**
   * Private; build() is the only caller and has already ensured both inputs are non-null.
   */
  private DaggerTaxiHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, since each create call stores the
   * references it receives. Reordering so that a provider is read before it is set would pass null
   * into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Draws on the repository manager, Gson and Application adapters set just above.
    this.taxiHistoryModelProvider = DoubleCheck.provider(
        TaxiHistoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Feeds the cached history model into the module's model method, then caches what it returns.
    this.provideTaxiHistoryModelProvider = DoubleCheck.provider(
        TaxiHistoryModule_ProvideTaxiHistoryModelFactory.create(builder.taxiHistoryModule, taxiHistoryModelProvider));
    // Needs only the module, so it is independent of the AppComponent adapters.
    this.provideTaxiHistoryViewProvider = DoubleCheck.provider(
        TaxiHistoryModule_ProvideTaxiHistoryViewFactory.create(builder.taxiHistoryModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six providers in the presenter factory's parameter order. Caching the presenter means two
    // injections through this component share one presenter.
    this.taxiHistoryPresenterProvider = DoubleCheck.provider(
        TaxiHistoryPresenter_Factory.create(provideTaxiHistoryModelProvider, provideTaxiHistoryViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TaxiHistoryActivity activity) {
    injectTaxiHistoryActivity(activity);
  }

  /**
   * Sets only the presenter through BaseAppActivity's members injector and returns the same
   * activity.
   */
  private TaxiHistoryActivity injectTaxiHistoryActivity(TaxiHistoryActivity instance) {
    // The first get() creates the presenter and whatever it needs that is not yet cached;
    // afterwards the stored presenter is returned.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, taxiHistoryPresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required. Setters accept non-null values in any order, and a later call
   * replaces an earlier one.
   */
  public static final class Builder {
    private TaxiHistoryModule taxiHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With neither input set, only the module is reported:
     * "com.melneren.driver.di.module.taxi.TaxiHistoryModule must be set".
     */
    public TaxiHistoryComponent build() {
      if (taxiHistoryModule == null) {
        throw new IllegalStateException(TaxiHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaxiHistoryComponent(this);
    }

    /**
     * Throws NullPointerException at once on null, so build() finds null only if this was never
     * called.
     */
    public Builder taxiHistoryModule(TaxiHistoryModule taxiHistoryModule) {
      this.taxiHistoryModule = Preconditions.checkNotNull(taxiHistoryModule);
      return this;
    }

    /**
     * Same null rule; returns the builder for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter exposes one AppComponent accessor as a Provider and turns a null return into a
   * NullPointerException carrying the message shown.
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
   * The same adapter instance is handed to both the model factory and the presenter factory.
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
   * Queries AppComponent on each get(); any reuse of the AppManager comes from AppComponent, not
   * from this class.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
