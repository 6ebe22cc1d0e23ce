// Stand-in for the adapter library's item binder of a binder adapter; this app only names the type.
package com.chad.library.adapter.base.binder;

public abstract class BaseItemBinder {
}
