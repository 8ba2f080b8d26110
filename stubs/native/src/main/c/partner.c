/*
 * Part of the stand-in for the product's native core (see remotecontrol.c): the remote partner of a connect.
 */
#include "core.h"

const struct special PARTNER_SPECIALS[] = {
  {NULL, NULL, NULL}
};
