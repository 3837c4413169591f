/*
 * Supplies TicketListModel instances for injection through one shared factory object, building a
 * new model on each get.
 */
package com.tornefen.client.ui.activity.ticketlist;

import dagger.internal.Factory;

public final class TicketListModelFactory implements Factory<TicketListModel> {

  private static final TicketListModelFactory INSTANCE = new TicketListModelFactory();

  @Override
  public TicketListModel get() {
    return newTicketListModel();
  }

  public TicketListModel newTicketListModel() {
    return new TicketListModel();
  }

  public static Factory<TicketListModel> create() {
    // Always returns the same factory; the models it makes are still new each time.
    return INSTANCE;
  }
}
