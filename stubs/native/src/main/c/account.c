/*
 * Part of the stand-in for the product's native core (see remotecontrol.c): the account: sign-in and the keep-alive.
 */
#include "core.h"

const struct special ACCOUNT_SPECIALS[] = {
  {NULL, NULL, NULL}
};
