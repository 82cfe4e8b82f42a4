package com.brivator.bican.di.module.main.shared;

import dagger.Module;

/**
 * Shared module of the dialog component. It binds nothing: the models that BaseDialog injects
 * have @Inject constructors and the rest comes from AppComponent.
 */
@Module
public class SharedModule {
}
