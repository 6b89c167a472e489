/*
 * Dagger factory for MessageDetailContract.View. Each get() reaches
 * MessageDetailModule.provideMessageDetailView through provideInstance and
 * proxyProvideMessageDetailView, and the returned View is checked for null before it is handed
 * back.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.MessageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideMessageDetailViewFactory implements Factory<MessageDetailContract.View> {
  /**
   * The only state; the View comes from the module's stored field, so no Provider is needed.
   */
  private final MessageDetailModule module;

  public MessageDetailModule_ProvideMessageDetailViewFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public MessageDetailContract.View get() {
    return provideInstance(module);
  }

  public static MessageDetailContract.View provideInstance(MessageDetailModule module) {
    return proxyProvideMessageDetailView(module);
  }

  /**
   * Static entry point for graph wiring; same effect as the constructor.
   */
  public static MessageDetailModule_ProvideMessageDetailViewFactory create(
      MessageDetailModule module) {
    return new MessageDetailModule_ProvideMessageDetailViewFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module was constructed with a null
   * View.
   */
  public static MessageDetailContract.View proxyProvideMessageDetailView(
      MessageDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMessageDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
