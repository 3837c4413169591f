/*
 * Model with no state or behaviour, constructible by injection.
 */
package com.tornefen.im.ui.activity.systemmessage;

import javax.inject.Inject;

public class SystemMessageModel implements SystemMessageContract.Model {
    @Inject
    public SystemMessageModel(){}
}
