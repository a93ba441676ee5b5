/*
 * Relays a chained RenhHealthCommit's outcome to the originating RenhHealthUpdate's callback,
 * reading that field when the commit finishes and doing nothing if it is null.
 */
package com.taltatra.cloudhealth.sdk.api;

final class UpdateResultForwarder extends CommonHandler {
                final RenhHealthUpdate update;

                UpdateResultForwarder(RenhHealthUpdate update) {
                    super();
                    this.update = update;
                }

                @Override
                public final void hasFinish(boolean result) {
                    if (update.callback != null) {
                        update.callback.hasFinish(result);
                    }
                }
            }
