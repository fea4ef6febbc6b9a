/*
 * Declares the activity-scoped injection entry point that fills a LocationSelectorActivity's
 * injected members.
 */
package com.normetix.quickngonline.location.injection;

import com.normetix.quickngonline.basic.injection.ActivityScope;
import com.normetix.quickngonline.business.location.view.LocationSelectorActivity;

@ActivityScope
public interface LocationComponent {
  void inject(LocationSelectorActivity activity);
}
