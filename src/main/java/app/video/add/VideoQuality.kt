/*
 * Two video quality levels, 480p and 720p, carrying no other data.
 */
package app.video.add

enum class VideoQuality {
    QUALITY_480P,
    QUALITY_720P
}
