/*
 * Dagger factory for the empty model: create returns one shared factory, and get builds a new
 * MyCustomerModelImpl on every call.
 */
package com.tornefen.crm.ui.activity.mycustomer;

import dagger.internal.Factory;

public final class MyCustomerModelFactory implements Factory<MyCustomerModelImpl> {
	private static final MyCustomerModelFactory INSTANCE = new MyCustomerModelFactory();

	public MyCustomerModelFactory() {
	}

	public MyCustomerModelImpl get() {
		return this.newModel();
	}

	public MyCustomerModelImpl newModel() {
		return new MyCustomerModelImpl();
	}

	public static Factory<MyCustomerModelImpl> create() {
		return INSTANCE;
	}
}
