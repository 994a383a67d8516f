package com.drarono.bundleforhost;

public final class R {
}
