/*
 * Empty SPService implementation that declares no fields or methods of its own.
 */
package com.talvatro.tft.mvp.model.api.service.local.imple;

import com.talvatro.tft.mvp.model.api.service.local.SPService;

public class SPServiceImpl implements SPService {
}
