/*
 * Registers this class with DRouter as a provider of CallbackServiceImpl, with cache value 2; the
 * class itself adds no members.
 */
package app.databinding.layout.service;

import i1Il1I1ili.iIi1LlllLI.iIi1LlllLI.iLLiliL1L.CallbackServiceImpl;

import com.didi.drouter.annotation.Service;

@Service(function = {CallbackServiceImpl.class}, cache = 2)
public final class CallbackServiceProvider implements CallbackServiceImpl {

}
