// The opt-in annotation used with marker.PlayerApiMarker: androidx's OptIn.
package optin

typealias ApiOptIn = androidx.annotation.OptIn
