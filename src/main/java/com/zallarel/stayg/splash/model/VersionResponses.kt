package com.zallarel.stayg.splash.model

import com.zallarel.stayg.common.objects.NewestVersionInfo

/** GET api/versions/update: whether this app version must, may or need not update. */
typealias ResponseApiVersionsGET = NewestVersionInfo

/** GET api/versions/newest: the newest version, its update type and notes per language. */
typealias ResponseApiVersionsNewestGET = NewestVersionInfo
