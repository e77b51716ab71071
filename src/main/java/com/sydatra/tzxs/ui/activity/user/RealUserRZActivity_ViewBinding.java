/*
 * Connects RealUserRZActivity's fields to the views in its layout. Clicks on the back icon, the
 * picture and the submit button are routed to onViewClicked. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may be called only once.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;
import com.sunfusheng.GlideImageView;

public class RealUserRZActivity_ViewBinding implements Unbinder
{
	private RealUserRZActivity target;

	/**
	 * Kept only so that unbind can remove the click listeners from these three views.
	 */
	private View ivTopBackView;
	private View ivPicViewView;
	private View tvSubRzView;

	public RealUserRZActivity_ViewBinding( RealUserRZActivity target )
	{
		// Uses the window's decor view as the root, so every id is looked up across the whole
		// activity layout.
		this( target, target.getWindow().getDecorView() );
	}

	public RealUserRZActivity_ViewBinding( final RealUserRZActivity target, View source )
	{
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent, so a missing view fails at bind time rather
		// than later as a null field.
		view = Utils.findRequiredView( source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'" );
		target.ivTopBack = Utils.castView( view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class );
		ivTopBackView = view;
		// The debouncing listener drops rapid repeat taps, so a double tap finishes the activity
		// or opens the picker only once.
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View p0 )
			{
				target.onViewClicked( p0 );
			}
		} );
		target.tvTopTitle = Utils.findRequiredViewAsType( source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class );
		target.tvTopRight = Utils.findRequiredViewAsType( source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class );
		view = Utils.findRequiredView( source, R.id.iv_pic_view, "field 'ivPicView' and method 'onViewClicked'" );
		target.ivPicView = Utils.castView( view, R.id.iv_pic_view, "field 'ivPicView'", GlideImageView.class );
		ivPicViewView = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View p0 )
			{
				target.onViewClicked( p0 );
			}
		} );
		target.tvErrorMsg = Utils.findRequiredViewAsType( source, R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class );
		view = Utils.findRequiredView( source, R.id.tv_sub_rz, "field 'tvSubRz' and method 'onViewClicked'" );
		target.tvSubRz = Utils.castView( view, R.id.tv_sub_rz, "field 'tvSubRz'", TextView.class );
		tvSubRzView = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View p0 )
			{
				target.onViewClicked( p0 );
			}
		} );
	}

	@Override
	public void unbind()
	{
		RealUserRZActivity target = this.target;
		// A second unbind finds target already null and throws, because the line after this check
		// clears it.
		if ( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}
		this.target = null;

		target.ivTopBack = null;
		target.tvTopTitle = null;
		target.tvTopRight = null;
		target.ivPicView = null;
		target.tvErrorMsg = null;
		// Every bound field is nulled, which is what the null checks in onSuccess rely on.
		target.tvSubRz = null;

		ivTopBackView.setOnClickListener( null );
		ivTopBackView = null;
		ivPicViewView.setOnClickListener( null );
		ivPicViewView = null;
		tvSubRzView.setOnClickListener( null );
		tvSubRzView = null;
	}
}
