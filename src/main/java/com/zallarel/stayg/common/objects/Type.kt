/*
 * Groups the app's fixed vocabularies as enums nested in one holder class: language, channel,
 * country, platform, OS, day countdown, landing screen, update kind, concert and meet status, and
 * role. The holder has no members of its own, so each enum is reached as Type.X. The holder and
 * every enum carry Keep, so code shrinking keeps them.
 */
package com.zallarel.stayg.common.objects

import androidx.annotation.Keep

@Keep
class Type {

    @Keep
    enum class LanguageType {
        EN,
        KO
    }

    /**
     * Each constant overrides toString to return text equal to its own name, so toString and name
     * give the same string. Editing one override would make that constant's two strings differ.
     */
    @Keep
    enum class ChannelType {
        CONCERT {
            override fun toString(): String {
                return "CONCERT"
            }
        },
        MEET {
            override fun toString(): String {
                return "MEET"
            }
        },
        VIDEO {
            override fun toString(): String {
                return "VIDEO"
            }
        },
        CLIP {
            override fun toString(): String {
                return "CLIP"
            }
        }
    }

    @Keep
    enum class CountryType {
        KOREAN,
        FOREIGNER
    }

    @Keep
    enum class PlatformType {
        PC,
        WL,
        AP
    }

    @Keep
    enum class OsType {
        ANDROID,
        IOS
    }

    @Keep
    enum class DDayType {
        D_DAY,
        COUNT_DAY,
        TODAY,
        NOW,
        ENDED
    }

    @Keep
    enum class LandingType {
        MAIN,
        LOGIN,
        MYPAGE,
        SETTING,
        LIVES,
        VIDEOS,
        CLIPS,
        CHANNEL,
        WEBVIEW_INTERNAL,
        WEBVIEW_EXTERNAL,
        NOTICES,
        FAQS
    }

    @Keep
    enum class UpdateType {
        FORCED_UPDATE,
        SELECTED_UPDATE,
        INFO_UPDATE,
        NONE
    }

    @Keep
    enum class ConcertStatus {
        BLOCK,
        WAIT,
        OPEN,
        CLOSE
    }

    /**
     * MeetStatus has the same four constants as ConcertStatus, but the two are separate types, so
     * a value of one cannot be used where the other is expected.
     */
    @Keep
    enum class MeetStatus {
        BLOCK,
        WAIT,
        OPEN,
        CLOSE
    }

    /**
     * 권한종류[(ROLE_ADMIN | ROLE_USER) 상수] 목록
     */
    @Keep
    enum class RoleType {
        ROLE_ADMIN,
        ROLE_USER,
        ROLE_ANONYMOUS
    }
}
