// Stand-in for MVPArms' App (com.jess.arms.base): the Application that owns the app-wide graph.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {

    AppComponent getAppComponent();
}
