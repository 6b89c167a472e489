/*
 * Provides the dependency graph behind the taxi task list screen and sets its presenter on a
 * TaxiTasksActivity. A model and view come from the screen's module, while services such as the
 * repository manager, Gson, Application and error handler are fetched from the AppComponent each
 * time they are requested. The model, the module bindings and the presenter are memoized, so each
 * exists once per component and is created lazily. Use builder(), give it the module and
 * AppComponent, call build(), then call inject.
 */
package com.melneren.driver.di.component.taxi;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melneren.driver.di.module.taxi.TaxiTasksModule;
import com.melneren.driver.di.module.taxi.TaxiTasksModule_ProvideTaxiTasksModelFactory;
import com.melneren.driver.di.module.taxi.TaxiTasksModule_ProvideTaxiTasksViewFactory;
import com.melneren.driver.mvp.contract.taxi.TaxiTasksContract;
import com.melneren.driver.mvp.model.taxi.TaxiTasksModel;
import com.melneren.driver.mvp.model.taxi.TaxiTasksModel_Factory;
import com.melneren.driver.mvp.presenter.taxi.TaxiTasksPresenter;
import com.melneren.driver.mvp.presenter.taxi.TaxiTasksPresenter_Factory;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity_MembersInjector;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiTasksActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * TaxiTasksComponent for TaxiTasksActivity, in the form Dagger 2.16 generates: scoped bindings are held once
 * (DoubleCheck), app-wide objects are read from AppComponent.
 */
public final class DaggerTaxiTasksComponent implements TaxiTasksComponent {
  /**
   * The adapter fields hold only an AppComponent reference and re-query it on each get().
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * This concrete model provider feeds the module's model binding declared on the next line.
   */
  private Provider<TaxiTasksModel> taxiTasksModelProvider;
  private Provider<TaxiTasksContract.Model> provideTaxiTasksModelProvider;
  private Provider<TaxiTasksContract.View> provideTaxiTasksViewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * After the first get(), the presenter provider returns the same presenter for the rest of this
   * component's life.
   */
  private Provider<TaxiTasksPresenter> taxiTasksPresenterProvider;

  /**
   * The private constructor is reached solely from Builder.build(), after both inputs have been
   * checked.
   */
  private DaggerTaxiTasksComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is passed to a factory, because the factory keeps that
   * reference. Swapping the order would give it null, and the error would surface only on first
   * use. No objects are created in this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model factory combines the repository manager, Gson and Application adapters, and
    // DoubleCheck limits it to one instance.
    this.taxiTasksModelProvider = DoubleCheck.provider(
        TaxiTasksModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTaxiTasksModelProvider = DoubleCheck.provider(
        TaxiTasksModule_ProvideTaxiTasksModelFactory.create(builder.taxiTasksModule, taxiTasksModelProvider));
    // The view provider draws only on the module passed to the builder, not on the AppComponent.
    this.provideTaxiTasksViewProvider = DoubleCheck.provider(
        TaxiTasksModule_ProvideTaxiTasksViewFactory.create(builder.taxiTasksModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's inputs are passed in the factory's declared order, with the Application
    // adapter reused from the model's inputs.
    this.taxiTasksPresenterProvider = DoubleCheck.provider(
        TaxiTasksPresenter_Factory.create(provideTaxiTasksModelProvider, provideTaxiTasksViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TaxiTasksActivity activity) {
    // inject is the component's only public work after build, and a repeated call reuses the
    // existing presenter.
    injectTaxiTasksActivity(activity);
  }

  private TaxiTasksActivity injectTaxiTasksActivity(TaxiTasksActivity instance) {
    // The first get() here creates the whole chain of model, view and presenter, and the presenter
    // is then set on the activity via the base activity's members injector.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, taxiTasksPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TaxiTasksModule taxiTasksModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, and a missing module or AppComponent ends in an
     * IllegalStateException that names the absent class.
     */
    public TaxiTasksComponent build() {
      if (taxiTasksModule == null) {
        throw new IllegalStateException(TaxiTasksModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaxiTasksComponent(this);
    }

    public Builder taxiTasksModule(TaxiTasksModule taxiTasksModule) {
      // Null is rejected immediately with a NullPointerException, and setting the module again
      // replaces the earlier value.
      this.taxiTasksModule = Preconditions.checkNotNull(taxiTasksModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every get() calls AppComponent.repositoryManager(), and a null answer becomes a
   * NullPointerException with the fixed message.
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
   * The Application adapter is handed to both the model factory and the presenter factory.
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
   * The app manager adapter is used only by the presenter factory and performs the same null check
   * on each call.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
