package com.brivator.bican.di.module.dialog;

import dagger.Module;

/**
 * Module of the dialog component. It binds nothing: the models that BaseDialog injects have
 * @Inject constructors and the rest comes from AppComponent.
 */
@Module
public class DialogModule {
}
