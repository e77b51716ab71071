// Stand-in for RongCloud IM (not served by any registry here): IMKit - listener handed to item providers (no events in this stand-in).
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
