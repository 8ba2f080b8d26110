/*
 * Part of the stand-in for the product's native core (see remotecontrol.c): the account's partner list and chat.
 */
#include "core.h"

const struct special DATA_SPECIALS[] = {
  {NULL, NULL, NULL}
};
