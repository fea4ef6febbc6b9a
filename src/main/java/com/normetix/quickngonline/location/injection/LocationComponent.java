package com.normetix.quickngonline.location.injection;

import com.normetix.quickngonline.basic.injection.ActivityScope;

@ActivityScope
public interface LocationComponent {
}
