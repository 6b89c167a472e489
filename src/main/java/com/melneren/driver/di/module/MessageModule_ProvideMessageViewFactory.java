/*
 * Hands Dagger the MessageContract.View that a MessageModule supplies; get, provideInstance and
 * the proxy method form one chain that calls the module afresh on every request, with no caching
 * here.
 */
package com.melneren.driver.di.module;

import com.melneren.driver.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageViewFactory implements Factory<MessageContract.View> {
    private final MessageModule module;

    public MessageModule_ProvideMessageViewFactory(MessageModule module) {
        this.module = module;
    }

    @Override
    public MessageContract.View get() {
        return provideInstance(module);
    }

    public static MessageContract.View provideInstance(MessageModule module) {
        return proxyProvideMessageView(module);
    }

    public static MessageModule_ProvideMessageViewFactory create(MessageModule module) {
        return new MessageModule_ProvideMessageViewFactory(module);
    }

    public static MessageContract.View proxyProvideMessageView(MessageModule instance) {
        // A null from provideMessageView throws a NullPointerException carrying this message
        // instead of injecting null into a consumer.
        return Preconditions.checkNotNull(instance.provideMessageView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
