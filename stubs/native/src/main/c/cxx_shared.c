/*
 * Stand-in for libc++_shared.so, the C++ runtime that the app loads before its native core. The
 * core's stand-in (remotecontrol.c) is plain C and needs no C++ runtime, so this library only
 * has to exist and load.
 */
int cxx_shared_stand_in;
