/*
 * Binds RegisterAutoActivity's four view fields to its layout. Clicks on the back icon, the
 * key-register button and the manual link go to onViewClicked. unbind nulls the fields and clears
 * those three listeners, and a second call throws.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydatra.tzxs.R;

public class RegisterAutoActivity_ViewBinding implements Unbinder
{
	private RegisterAutoActivity target;

	/**
	 * Kept only so that unbind can detach the click listeners from these views.
	 */
	private View ivBackView;
	private View btnKeyRegisterView;
	private View tvRegisterManualView;

	public RegisterAutoActivity_ViewBinding( RegisterAutoActivity target )
	{
		// Looks up every id under the activity window's decor view.
		this( target, target.getWindow().getDecorView() );
	}

	public RegisterAutoActivity_ViewBinding( final RegisterAutoActivity target, View source )
	{
		this.target = target;

		View view;
		// Throws at bind time if the layout lacks this id, naming the field and method in the
		// message.
		view = Utils.findRequiredView( source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'" );
		target.ivBack = Utils.castView( view, R.id.iv_back, "field 'ivBack'", ImageView.class );
		ivBackView = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View p0 )
			{
				target.onViewClicked( p0 );
			}
		} );
		// The login tag has no click handling, so it is only looked up and cast.
		target.tvLoginTag = Utils.findRequiredViewAsType( source, R.id.tv_login_tag, "field 'tvLoginTag'", TextView.class );
		view = Utils.findRequiredView( source, R.id.btn_key_register, "field 'btnKeyRegister' and method 'onViewClicked'" );
		target.btnKeyRegister = Utils.castView( view, R.id.btn_key_register, "field 'btnKeyRegister'", Button.class );
		btnKeyRegisterView = view;
		// Debounced like the others, so a double tap starts only one SecVerify pre-verify.
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View p0 )
			{
				target.onViewClicked( p0 );
			}
		} );
		view = Utils.findRequiredView( source, R.id.tv_register_manual, "field 'tvRegisterManual' and method 'onViewClicked'" );
		target.tvRegisterManual = Utils.castView( view, R.id.tv_register_manual, "field 'tvRegisterManual'", TextView.class );
		tvRegisterManualView = view;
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
		RegisterAutoActivity target = this.target;
		if ( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}
		// Cleared first so that the check above detects a repeated call.
		this.target = null;

		target.ivBack = null;
		target.tvLoginTag = null;
		target.btnKeyRegister = null;
		target.tvRegisterManual = null;

		ivBackView.setOnClickListener( null );
		ivBackView = null;
		btnKeyRegisterView.setOnClickListener( null );
		btnKeyRegisterView = null;
		tvRegisterManualView.setOnClickListener( null );
		tvRegisterManualView = null;
	}
}
