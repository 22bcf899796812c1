// Stand-in for OkHttp's RealConnection under the invented name the files use.
package app.practice

interface CallResponse
