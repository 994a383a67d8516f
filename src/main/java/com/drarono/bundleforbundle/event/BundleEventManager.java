package com.drarono.bundleforbundle.event;

/**
 * Another name under which bundles reach the one EventBus: getInstance() is EventBus's.
 */
public class BundleEventManager extends EventBus {
}
