package com.taltatra.cloudhealth.sdk.config;
