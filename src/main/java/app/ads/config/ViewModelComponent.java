/*
 * Links a view-model-level component to the AppComponent and its parent ActivityComponent, storing
 * both references and building nothing.
 */
package app.ads.config;

import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelComponent implements GeneratedComponent {
    public final AppComponent parentComponent;
    public final ActivityComponent activityComponent;

    public ViewModelComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        this.parentComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
