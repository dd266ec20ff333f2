// Stand-in for the app-open ad manager on the ad network, which is not rebuilt: it keeps the flags
// the screens set and shows no ad.
package app.adstore;

public class AppOpenManager
{
	public boolean splashShown;
	public boolean suppressNextAd;
}
