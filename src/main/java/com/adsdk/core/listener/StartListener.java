package com.adsdk.core.listener;

/**
 * Adds no methods; implementers still provide all four LifecycleListener callbacks.
 */
public interface StartListener extends LifecycleListener {
}
