// The player's opt-in marker: media3's UnstableApi.
package marker

typealias PlayerApiMarker = androidx.media3.common.util.UnstableApi
