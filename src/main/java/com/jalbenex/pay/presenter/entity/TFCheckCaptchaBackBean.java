/*
 * Jackson-mapped response that carries only the fields inherited from TFStatusBackBean; unknown
 * JSON properties are ignored rather than raising an error.
 */
package com.jalbenex.pay.presenter.entity;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class TFCheckCaptchaBackBean extends TFStatusBackBean {

}
