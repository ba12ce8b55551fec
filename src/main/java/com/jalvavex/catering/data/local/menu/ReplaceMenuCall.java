/*
 * Carries the arguments of one replaceMenu call as a one-argument function that withTransaction
 * can invoke with its continuation, forwarding them to MenuDao_Impl's default replaceMenu body.
 */
package com.jalvavex.catering.data.local.menu;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReplaceMenuCall implements Function1 {
    public final MenuDao_Impl impl;
    public final long shopId;
    public final List categories;
    public final List products;
    public final List remarkLabels;
    public final long syncedAt;

    public ReplaceMenuCall(MenuDao_Impl impl, long shopId, List categories, List products, List remarkLabels, long syncedAt) {
        this.impl = impl;
        this.shopId = shopId;
        this.categories = categories;
        this.products = products;
        this.remarkLabels = remarkLabels;
        this.syncedAt = syncedAt;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is the continuation withTransaction supplies; the forwarded call's
        // result, possibly a suspension marker, is returned as is.
        Continuation continuation = (Continuation) obj;
        List products = this.products;
        List remarkLabels = this.remarkLabels;
        return MenuDao_Impl.invokeReplaceMenu(impl, shopId, categories, products, remarkLabels, syncedAt, continuation);
    }
}
