/*
 * Builds the object graph that supplies a TimelyNoRobTaskPresenter to a TimelyNoRobTaskFragment.
 * Builder collects a TimelyNoRobTaskModule and an AppComponent, and build() rejects a missing one
 * before the constructor wires every provider in initialize(). App-level providers forward each
 * get() to the AppComponent, the model and view come through the module, and the presenter factory
 * combines all of them. The presenter is first requested by inject(), and because it is cached per
 * component, every inject() on one instance receives the same presenter.
 */
package com.melneren.driver.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melneren.driver.di.module.TimelyNoRobTaskModule;
import com.melneren.driver.di.module.TimelyNoRobTaskModule_ProvideTimelyNoRobTaskModelFactory;
import com.melneren.driver.di.module.TimelyNoRobTaskModule_ProvideTimelyNoRobTaskViewFactory;
import com.melneren.driver.mvp.contract.TimelyNoRobTaskContract;
import com.melneren.driver.mvp.model.TimelyNoRobTaskModel;
import com.melneren.driver.mvp.model.TimelyNoRobTaskModel_Factory;
import com.melneren.driver.mvp.presenter.TimelyNoRobTaskPresenter;
import com.melneren.driver.mvp.presenter.TimelyNoRobTaskPresenter_Factory;
import com.melneren.driver.mvp.ui.base.BaseFragment_MembersInjector;
import com.melneren.driver.mvp.ui.fragment.TimelyNoRobTaskFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * TimelyNoRobTaskComponent for TimelyNoRobTaskFragment, in the form Dagger 2.16 generates: scoped bindings are held once
 * (DoubleCheck), app-wide objects are read from AppComponent.
 */
public final class DaggerTimelyNoRobTaskComponent implements TimelyNoRobTaskComponent {
  /**
   * Adapters over AppComponent, kept as fields so one adapter instance can be handed to several
   * factories; applicationProvider, for example, feeds both the model factory and the presenter
   * factory.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * The concrete model, cached so the module's provide method always wraps the same
   * TimelyNoRobTaskModel within this component.
   */
  private Provider<TimelyNoRobTaskModel> timelyNoRobTaskModelProvider;
  /**
   * The model and view as seen through TimelyNoRobTaskContract, obtained from the module and each
   * cached after its first get().
   */
  private Provider<TimelyNoRobTaskContract.Model> provideTimelyNoRobTaskModelProvider;
  private Provider<TimelyNoRobTaskContract.View> provideTimelyNoRobTaskViewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * Top of the graph: its first get() pulls the model, the view and the four app providers, and
   * later calls return that same cached presenter.
   */
  private Provider<TimelyNoRobTaskPresenter> timelyNoRobTaskPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already verified that both
   * inputs are set.
   */
  private DaggerTimelyNoRobTaskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields as they stand at that moment, so a
   * provider must be assigned before the line that passes it on. Moving the model provider below
   * the module-model line, for instance, would hand the module factory a null delegate.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters only store the AppComponent reference and call it later, on each get().
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck.provider defers the call to the wrapped factory until the first get() and then
    // keeps returning that object, so one model is shared by everything in this component.
    this.timelyNoRobTaskModelProvider = DoubleCheck.provider(
        TimelyNoRobTaskModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTimelyNoRobTaskModelProvider = DoubleCheck.provider(
        TimelyNoRobTaskModule_ProvideTimelyNoRobTaskModelFactory.create(builder.timelyNoRobTaskModule, timelyNoRobTaskModelProvider));
    // The view factory takes only the module, so the module alone decides which view object is
    // returned.
    this.provideTimelyNoRobTaskViewProvider = DoubleCheck.provider(
        TimelyNoRobTaskModule_ProvideTimelyNoRobTaskViewFactory.create(builder.timelyNoRobTaskModule));
    // Assigned after the module-based providers but before the presenter factory, which is the
    // only step here that reads them.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.timelyNoRobTaskPresenterProvider = DoubleCheck.provider(
        TimelyNoRobTaskPresenter_Factory.create(provideTimelyNoRobTaskModelProvider, provideTimelyNoRobTaskViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Calling inject twice on one component runs the presenter factory once and gives both fragments
   * the same presenter; a component built from a new Builder has its own caches and its own
   * presenter.
   */
  @Override
  public void inject(TimelyNoRobTaskFragment fragment) {
    injectTimelyNoRobTaskFragment(fragment);
  }

  /**
   * The get() here triggers the whole chain on first use, so a null returned by AppComponent
   * surfaces as a NullPointerException inside this call rather than during build().
   */
  private TimelyNoRobTaskFragment injectTimelyNoRobTaskFragment(TimelyNoRobTaskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, timelyNoRobTaskPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TimelyNoRobTaskModule timelyNoRobTaskModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction; with the module set but no AppComponent, the second
     * check throws IllegalStateException naming AppComponent's canonical class name.
     */
    public TimelyNoRobTaskComponent build() {
      if (timelyNoRobTaskModule == null) {
        throw new IllegalStateException(TimelyNoRobTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimelyNoRobTaskComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build() sees null only when the setter
     * was never called; calling it again replaces the earlier module.
     */
    public Builder timelyNoRobTaskModule(TimelyNoRobTaskModule timelyNoRobTaskModule) {
      this.timelyNoRobTaskModule = Preconditions.checkNotNull(timelyNoRobTaskModule);
      return this;
    }

    /**
     * Same null rule as the module setter; returns this so calls can be chained before build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached: each get() calls appComponent.repositoryManager() again, and a null result throws
   * NullPointerException with the message below.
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

  /**
   * Like the other adapters, this one re-reads AppComponent on every get(); in this component it
   * is passed only to the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;
    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) { this.appComponent = appComponent; }
    @Override public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
