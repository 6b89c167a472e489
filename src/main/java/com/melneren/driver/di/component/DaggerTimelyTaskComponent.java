/*
 * Assembles the dependencies for a TimelyTaskFragment and injects its TimelyTaskPresenter. The
 * Builder must receive a TimelyTaskModule and an AppComponent before build(), after which
 * initialize() links providers from the bottom up: AppComponent adapters, then the model, then the
 * module's model and view, then the presenter. A call to inject() fetches the presenter, which on
 * first use pulls every provider beneath it. Scoped providers hold one object per component
 * instance, so repeated injections from the same component share a presenter.
 */
package com.melneren.driver.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melneren.driver.di.module.TimelyTaskModule;
import com.melneren.driver.di.module.TimelyTaskModule_ProvideTimelyTaskModelFactory;
import com.melneren.driver.di.module.TimelyTaskModule_ProvideTimelyTaskViewFactory;
import com.melneren.driver.mvp.contract.TimelyTaskContract;
import com.melneren.driver.mvp.model.TimelyTaskModel;
import com.melneren.driver.mvp.model.TimelyTaskModel_Factory;
import com.melneren.driver.mvp.presenter.TimelyTaskPresenter;
import com.melneren.driver.mvp.presenter.TimelyTaskPresenter_Factory;
import com.melneren.driver.mvp.ui.base.BaseFragment_MembersInjector;
import com.melneren.driver.mvp.ui.fragment.TimelyTaskFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * TimelyTaskComponent for TimelyTaskFragment, in the form Dagger 2.16 generates: scoped bindings are held once
 * (DoubleCheck), app-wide objects are read from AppComponent.
 */
public final class DaggerTimelyTaskComponent implements TimelyTaskComponent {
  /**
   * These adapter fields are reused across factories; applicationProvider is passed both to the
   * model factory and to the presenter factory.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * Cached concrete TimelyTaskModel, handed to the module so its contract-typed model wraps one
   * shared instance.
   */
  private Provider<TimelyTaskModel> timelyTaskModelProvider;
  private Provider<TimelyTaskContract.Model> provideTimelyTaskModelProvider;
  /**
   * Produced by the module without other dependencies, then cached after the first get().
   */
  private Provider<TimelyTaskContract.View> provideTimelyTaskViewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * Requesting this the first time builds the model, the view and the app-level objects;
   * afterwards the same presenter is returned.
   */
  private Provider<TimelyTaskPresenter> timelyTaskPresenterProvider;

  /**
   * Reached only through Builder.build(), after its null checks have passed.
   */
  private DaggerTimelyTaskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they are at that moment, so dependencies must be
   * assigned first; reordering could pass a still-null field into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // No AppComponent method is called yet; the adapters query it each time get() is invoked.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck.provider waits for the first get() before calling the factory, then returns that
    // same model on every later call.
    this.timelyTaskModelProvider = DoubleCheck.provider(
        TimelyTaskModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the cached model provider, so the contract model it returns is built
    // around the single model instance.
    this.provideTimelyTaskModelProvider = DoubleCheck.provider(
        TimelyTaskModule_ProvideTimelyTaskModelFactory.create(builder.timelyTaskModule, timelyTaskModelProvider));
    this.provideTimelyTaskViewProvider = DoubleCheck.provider(
        TimelyTaskModule_ProvideTimelyTaskViewFactory.create(builder.timelyTaskModule));
    // Only the presenter factory below reads these three, which is why they can be assigned this
    // late.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.timelyTaskPresenterProvider = DoubleCheck.provider(
        TimelyTaskPresenter_Factory.create(provideTimelyTaskModelProvider, provideTimelyTaskViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Two injections through the same component give both fragments one presenter; building a fresh
   * component gives fresh caches.
   */
  @Override
  public void inject(TimelyTaskFragment fragment) {
    injectTimelyTaskFragment(fragment);
  }

  /**
   * The first get() here is where construction actually happens, so a null from an AppComponent
   * method appears as a NullPointerException during injection, not during build().
   */
  private TimelyTaskFragment injectTimelyTaskFragment(TimelyTaskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, timelyTaskPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TimelyTaskModule timelyTaskModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent; whichever is missing first decides which
     * IllegalStateException message is thrown.
     */
    public TimelyTaskComponent build() {
      if (timelyTaskModule == null) {
        throw new IllegalStateException(TimelyTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimelyTaskComponent(this);
    }

    /**
     * Passing null throws NullPointerException immediately; a second call overwrites the stored
     * module.
     */
    public Builder timelyTaskModule(TimelyTaskModule timelyTaskModule) {
      this.timelyTaskModule = Preconditions.checkNotNull(timelyTaskModule);
      return this;
    }

    /**
     * Rejects null the same way and returns the builder for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() re-invokes appComponent.repositoryManager() with no local caching; a null return
   * becomes a NullPointerException carrying the message below.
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
   * Shared by the model and presenter factories, so it may be asked for the Application more than
   * once.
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
   * Forwards every get() to appComponent.appManager(); within this component it feeds only the
   * presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
