package com.taltatra.rhhealth.fragment;

/**
 * Points shown in the "my" tab, asked for again whenever the header is rebound (e.g. back from the
 * profile); shown as PointsLoadCallback shows them.
 */
final class PointsRefreshCallback extends PointsLoadCallback {
	PointsRefreshCallback(MyFragment fragment) {
		super(fragment);
	}
}
