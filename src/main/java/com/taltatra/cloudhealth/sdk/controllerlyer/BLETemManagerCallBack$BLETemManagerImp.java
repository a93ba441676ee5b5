package com.taltatra.cloudhealth.sdk.controllerlyer;
